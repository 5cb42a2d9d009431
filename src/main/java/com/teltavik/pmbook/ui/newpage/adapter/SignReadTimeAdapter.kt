/*
 * Binds AwardInfo entries into ItemSignReadTimeBinding rows, writing each entry's time into tvTime
 * followed by a fixed text suffix; registerListener is empty, so rows carry no handlers from this
 * adapter.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignReadTimeBinding
import com.teltavik.pmbook.ui.newpage.entity.AwardInfo
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class SignReadTimeAdapter(context: Context
) : RecyclerAdapter<AwardInfo, ItemSignReadTimeBinding>(context),
    ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemSignReadTimeBinding {
        return ItemSignReadTimeBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignReadTimeBinding,
        item: AwardInfo,
        payloads: MutableList<Any>
    ) {
        // The string template inserts time as text, so a time of 30 shows as "30" plus the suffix,
        // and a null time would appear as the word null.
        binding.tvTime.text  = "${item.time}分钟"
    }
    override fun registerListener(holder: ItemViewHolder, binding: ItemSignReadTimeBinding) {
    }

}

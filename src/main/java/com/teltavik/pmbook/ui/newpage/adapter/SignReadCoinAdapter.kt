/*
 * Binds AwardInfo entries into ItemSignReadCoinBinding rows, showing each entry's amount in tvNum
 * after turning it into a Double and formatting it with finialDouble; registerListener is left
 * empty, so rows get no handlers from this adapter.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignReadCoinBinding
import com.teltavik.pmbook.ui.newpage.entity.AwardInfo
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class SignReadCoinAdapter(context: Context
) : RecyclerAdapter<AwardInfo, ItemSignReadCoinBinding>(context),
    ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemSignReadCoinBinding {
        return ItemSignReadCoinBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignReadCoinBinding,
        item: AwardInfo,
        payloads: MutableList<Any>
    ) {
        binding.tvNum.text  = (item.amount?:"0").toDouble().finialDouble()
    }
    override fun registerListener(holder: ItemViewHolder, binding: ItemSignReadCoinBinding) {
    }

}

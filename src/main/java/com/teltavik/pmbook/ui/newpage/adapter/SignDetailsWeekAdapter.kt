/*
 * Renders a list of strings as RecyclerAdapter rows built from ItemSignWeekBinding, putting each
 * string into the title view; it declares ItemTouchCallback.Callback but overrides nothing from it
 * here, and registerListener attaches no handlers.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignWeekBinding
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class SignDetailsWeekAdapter(context: Context
) : RecyclerAdapter<String, ItemSignWeekBinding>(context),
    ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemSignWeekBinding {
        // attachToParent is false because RecyclerView adds each row view to the list itself.
        return ItemSignWeekBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignWeekBinding,
        item: String,
        payloads: MutableList<Any>
    ) {
        binding.tvTitle.text  = item
    }
    override fun registerListener(holder: ItemViewHolder, binding: ItemSignWeekBinding) {
    }

}

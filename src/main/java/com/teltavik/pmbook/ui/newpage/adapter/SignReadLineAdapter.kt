/*
 * Supplies ItemSignReadLineBinding rows for a list of strings, but convert writes nothing into the
 * row, so every row shows the inflated layout unchanged and only the number of items affects what
 * appears.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignReadLineBinding
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class SignReadLineAdapter(context: Context
) : RecyclerAdapter<String, ItemSignReadLineBinding>(context),
    ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemSignReadLineBinding {
        // The row is inflated detached; RecyclerView attaches it.
        return ItemSignReadLineBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignReadLineBinding,
        item: String,
        payloads: MutableList<Any>
    ) {
    }
    override fun registerListener(holder: ItemViewHolder, binding: ItemSignReadLineBinding) {
    }

}

/*
 * Shows a set of book covers, one image per BookInfoEntity, inside a shelf group. Every cover
 * click calls the same onChanged callback without the item or its position, so the whole group
 * acts as one click target.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemShelfBookCoverBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class HomeShelfGroupBookImgAdapter(
        context: Context,
        var onChanged: (() -> Unit)? = null
) : RecyclerAdapter<BookInfoEntity, ItemShelfBookCoverBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemShelfBookCoverBinding {
        return ItemShelfBookCoverBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemShelfBookCoverBinding) {
        holder.itemView.setOnClickListener {
            onChanged!!()
        }
    }

    override fun convert(
            holder: ItemViewHolder,
            binding: ItemShelfBookCoverBinding,
            item: BookInfoEntity,
            payloads: MutableList<Any>
    ) {
        // A missing cover becomes an empty string before loading, so loadNormalImage never
        // receives a null path.
        loadNormalImage(binding.ivCover,context,item.bookCover ?: "")
    }
}

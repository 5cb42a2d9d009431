/*
 * Binds reading history into the bookshelf grid cell, hiding the add tile, the selection marker
 * and the status badge that this cell shows on the shelf.
 */
package com.teltavik.pmbook.ui.newpage.adapter.minedata

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookshelfGridBinding
import com.teltavik.pmbook.ui.newpage.entity.ReadHistoryEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone

/** The reading history as a grid of covers; [type] 1 is books. */
class HisDataAdapter(var mContext: Context, val type: Int) :
    BaseQuickAdapter<ReadHistoryEntity.List, HisDataAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ReadHistoryEntity.List?) {
        item ?: return
        holder.binding.run {
            // These are hidden on every bind, because the shared cell layout shows them on the
            // shelf.
            tvAdd.gone()
            rtvSel.gone()
            rtvStatus.gone()
            // The book title fills both the caption and the cover text, so the cover area carries
            // the title and author as well.
            tvName.text = item.bookTitle
            // A null section title or author binds as "".
            tvSubName.text = item.sectionTitle ?: ""
            tvCoverTitle.text = item.bookTitle
            tvCoverAuthor.text = item.author ?: ""
            // A null cover passes "" to loadNormalImage.
            ivCover.loadNormalImage(mContext, item.bookCover ?: "")
        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookshelfGridBinding =
            ItemBookshelfGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Renders a ranking list of BookInfoEntity items, numbering each row from its adapter position and
 * giving the top three rows the selected style on both the rank number and the title. The cover,
 * title, description and author each fall back to an empty string through orEmpty when missing.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookCityRankingsBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class BookRanksAdapter(var mContext: Context) : BaseQuickAdapter<BookInfoEntity, BookRanksAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookInfoEntity?) {
        holder.binding.rtvTitle.paint.isFakeBoldText = true
        // Positions 0, 1 and 2 count as selected: position 2 shows rank 3 highlighted, while
        // position 3 shows rank 4 without the highlight.
        holder.binding.rtvNum.isSelected = position < 3
        holder.binding.rtvTitle.isSelected = position < 3
        holder.binding.rtvNum.text = (position + 1).toString()

        // The item must be non-null or the !! throws; the cover is loaded with the adapter's
        // mContext rather than the row's context.
        holder.binding.ivCover.loadNormalImage(mContext,item!!.bookCover.orEmpty())
        holder.binding.rtvTitle.text = item.bookTitle.orEmpty()
        holder.binding.rtvContent.text = item.bookDesc.orEmpty()
        holder.binding.tvCoverTitle.text = item.bookTitle.orEmpty()
        holder.binding.tvCoverAuthor.text = item.authorName.orEmpty()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityRankingsBinding = ItemBookCityRankingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

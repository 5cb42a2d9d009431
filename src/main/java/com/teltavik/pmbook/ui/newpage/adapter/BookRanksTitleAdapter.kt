/*
 * Drives a tab strip of BookTabTitleEntity items in which each row's look depends only on the
 * item's isSelect flag, which sets tvTitle's selected state, the ivLine underline and the text
 * size. The adapter itself never changes isSelect, so switching the active tab means updating the
 * entities and rebinding.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookRanksTitleTabLayoutBinding
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class BookRanksTitleAdapter(var mContext: Context) : BaseQuickAdapter<BookTabTitleEntity, BookRanksTitleAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookTabTitleEntity?) {
        holder.binding.tvTitle.isSelected = item!!.isSelect
        holder.binding.tvTitle.text = item.name
        // ivLine is toggled through visibleOrGone with the same isSelect flag.
        holder.binding.ivLine.visibleOrGone(item.isSelect)
        // Selected tabs use 22sp and the rest 16sp; both branches run on every bind, so a recycled
        // holder that last showed a selected tab returns to 16sp. A null item throws at the !!
        // above.
        holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            (if (item.isSelect) 22f else 16f))
    }


    override fun bindViewClickListener(
        viewHolder: MyViewHolder,
        viewType: Int
    ) {
        super.bindViewClickListener(viewHolder, viewType)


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
        val binding: ItemBookRanksTitleTabLayoutBinding = ItemBookRanksTitleTabLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds BookTabTitleEntity items to rows of ItemBookDepScreenBinding through BaseQuickAdapter.
 * onCreateViewHolder inflates a new row for each holder the RecyclerView requests, and
 * onBindViewHolder copies the entry's name and isSelect flag onto tvTitle, so how a selected row
 * looks comes from the layout's selected-state styling.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookDepScreenBinding
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity

class BookDepositoryScreenOneAdapter(var mContext: Context) :
    BaseQuickAdapter<BookTabTitleEntity, BookDepositoryScreenOneAdapter.MyViewHolder>() {

    /**
     * isSelect is written on every bind, true or false, so a reused holder never keeps the
     * selected state of its previous entry; a null item throws NullPointerException at the !!.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookTabTitleEntity?) {
        holder.binding.tvTitle.isSelected = item!!.isSelect
        holder.binding.tvTitle.text = item.name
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
        val binding: ItemBookDepScreenBinding = ItemBookDepScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

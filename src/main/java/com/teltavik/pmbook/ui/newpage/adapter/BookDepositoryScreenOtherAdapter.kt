/*
 * Renders BookTabTitleEntity items as ItemBookDepScreenOtherBinding rows through BaseQuickAdapter,
 * with each row's tvTitle showing the entry's name and taking its selected state from isSelect.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookDepScreenOtherBinding
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity

class BookDepositoryScreenOtherAdapter(var mContext: Context) :
    BaseQuickAdapter<BookTabTitleEntity, BookDepositoryScreenOtherAdapter.MyViewHolder>() {

    /**
     * Both fields are set on every bind, so a recycled holder drops the selection it showed
     * before; the item must be non-null or the !! throws.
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
    /**
     * The row is inflated with attachToParent false because the RecyclerView attaches each
     * holder's view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookDepScreenOtherBinding = ItemBookDepScreenOtherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

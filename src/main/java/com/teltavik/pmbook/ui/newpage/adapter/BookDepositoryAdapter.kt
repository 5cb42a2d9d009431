/*
 * Binds book category entries into items showing the category title, a book count with a unit
 * suffix, and a category picture loaded through loadNormalImage.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemHomeBookCityBinding
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class BookDepositoryAdapter(var mContext: Context):
    BaseQuickAdapter<BookTabTitleEntity, BookDepositoryAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: BookTabTitleEntity?
    ) {
        // item!! throws for a null entry.
        holder.binding.tvTitle.text = item!!.typeTitle
        // countNum is converted with toString and the unit suffix is appended, so a count of 12
        // shows as 12 followed by that suffix.
        holder.binding.tvContent.text = item.countNum.toString() + "册"
        // A null typePic becomes an empty string before loading.
        holder.binding.ivCover.loadNormalImage(mContext, item.typePic?: "")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookDepositoryAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeBookCityBinding = ItemHomeBookCityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

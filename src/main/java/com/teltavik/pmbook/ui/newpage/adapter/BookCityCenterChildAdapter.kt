/*
 * Binds single books to compact rows showing a cover, title, state label and VIP tag, each row
 * depending only on its own BookInfoEntity.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookCityCenterChildBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class BookCityCenterChildAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, BookCityCenterChildAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityCenterChildBinding = ItemBookCityCenterChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookInfoEntity?) {
        holder.binding.apply {
            // item must be non-null, and a null cover URL becomes an empty string before loading.
            ivCover.loadNormalImage(mContext,item!!.bookCover?:"")
            tvBookTitle.text = item.bookTitle
            // bookState 0 maps to the serialising label and 1 to the finished label. Every other
            // value maps to the paused label.
            tvType.text = if (item.bookState == 0) "连载"; else if (item.bookState == 1) "完结"; else "停更"
            // The VIP tag shows only when isVipBook() returns 1.
            rtvVipTag.visibleOrGone(item.isVipBook()==1)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}

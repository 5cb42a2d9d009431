/*
 * Shows a numbered ranking of books, each row holding its rank and the book's title followed
 * directly by its description.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemSearchBookRanksBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity

class SearchBookRanksAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, SearchBookRanksAdapter.MyViewHolder>(){
    var keyWord:String=""
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookInfoEntity?) {
        // Ranks are 1-based, so position 0 shows 1.
        holder.binding.tvIndex.text = (position+1).toString()
        // Title and description are joined with no separator, so title A and description B read
        // AB.
        holder.binding.tvTitle.text = item!!.bookTitle+item.bookDesc
    }


    class MyViewHolder(parent: ViewGroup, var binding: ItemSearchBookRanksBinding =
        ItemSearchBookRanksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

}

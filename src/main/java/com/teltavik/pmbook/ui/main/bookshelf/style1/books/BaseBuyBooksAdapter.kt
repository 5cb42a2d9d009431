package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.ui.newpage.entity.BuyBooksEntity

/** The purchased books, in a list or a grid. */
abstract class BaseBuyBooksAdapter<VH : RecyclerView.ViewHolder> : BaseQuickAdapter<BuyBooksEntity, VH>() {

    interface CallBack {
        fun buyBooksItemClick(book: String)
    }
}

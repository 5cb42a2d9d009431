package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity

/** The bookshelf's tiles, in a list or a grid; in manage mode each shows its selection. */
abstract class BaseBooksAdapter<VB : ViewBinding>(context: Context) :
    RecyclerAdapter<BookShelfEntity, VB>(context) {

    private var manage = false

    fun isManage(): Boolean = manage

    fun setManage(manage: Boolean) {
        this.manage = manage
    }

    /** Redraws the tile of the book at [bookUrl] (a local book's url or a network book's id). */
    fun notification(bookUrl: String) {
        items.forEachIndexed { i, item ->
            if (item.book?.bookUrl == bookUrl || item.bookId == bookUrl) {
                notifyItemChanged(i)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upLastUpdateTime() {
        notifyDataSetChanged()
    }

    interface CallBack {
        fun open(bookUrl: String, position: Int)
        fun openBookInfo(bookUrl: String, position: Int)
        fun openLocal(book: String, position: Int)
        fun isUpdate(bookUrl: String): Boolean
    }
}

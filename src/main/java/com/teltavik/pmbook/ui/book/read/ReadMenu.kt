/*
 * Builds the reader's menu in code as a vertical column: a title line, a position line, and a row
 * of previous, next and search buttons. Taps go only to callBack, which ReadBookActivity
 * implements; with no callBack set they do nothing. upChapter refreshes the labels and enables the
 * chapter buttons from the index and count. toggle shows or hides the whole menu.
 */
package com.teltavik.pmbook.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The reader's menu, hidden until the middle of the page is tapped: the chapter's title and
 * place, and buttons for the previous and next chapter and for searching the book.
 */
class ReadMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CallBack {
        fun openChapter(offset: Int)
        fun openSearch()
    }

    var callBack: CallBack? = null

    val tvTitle = TextView(context)
    val tvProgress = TextView(context)
    val btnPrev = Button(context).apply { text = "上一章" }
    val btnNext = Button(context).apply { text = "下一章" }
    val btnSearch = Button(context).apply { text = "搜索" }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundColor(0xF0FFFFFF.toInt())
        addView(tvTitle)
        addView(tvProgress)
        addView(LinearLayout(context).apply {
            addView(btnPrev)
            addView(btnNext)
            addView(btnSearch)
        })
        btnPrev.setOnClickListener { callBack?.openChapter(-1) }
        btnNext.setOnClickListener { callBack?.openChapter(1) }
        btnSearch.setOnClickListener { callBack?.openSearch() }
        visibility = GONE
    }

    fun upChapter(title: String, index: Int, count: Int) {
        tvTitle.text = title
        // Shown one-based: index 2 of 10 chapters reads 3/10.
        tvProgress.text = "${index + 1}/$count"
        btnPrev.isEnabled = index > 0
        // The last chapter has index count - 1, so next is disabled there. With a count of 1 both
        // chapter buttons are off.
        btnNext.isEnabled = index < count - 1
    }

    fun toggle() {
        visibility = if (visibility == VISIBLE) GONE else VISIBLE
    }
}

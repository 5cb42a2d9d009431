/*
 * A horizontal bar with a text field that takes the spare width and a search button; a tap hands
 * the trimmed text to onSearch.
 */
package com.teltavik.pmbook.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/** Searches the open book: [onSearch] gets the words; hidden until the reader shows it. */
class SearchMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onSearch: ((String) -> Unit)? = null

    val etKey = EditText(context).apply { hint = "搜索本书" }
    val btnSearch = Button(context).apply { text = "搜索" }

    init {
        // Width 0 with weight 1 lets the field fill whatever the button leaves.
        addView(etKey, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(btnSearch)
        btnSearch.setOnClickListener {
            val key = etKey.text.toString().trim()
            // Blank or whitespace-only input is dropped, so onSearch never gets an empty key.
            if (key.isNotEmpty()) onSearch?.invoke(key)
        }
        visibility = GONE
    }
}

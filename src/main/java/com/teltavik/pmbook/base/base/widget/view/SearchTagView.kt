/*
 * A tag styled entirely in code; callers set the text and the click action together through
 * setText.
 */
package com.teltavik.pmbook.base.base.widget.view

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.teltavik.pmbook.R

/** A search word shown as a tag; tapping it runs the action given with the text. */
class SearchTagView(context: Context) : AppCompatTextView(context) {

    init {
        // 6dp in pixels, e.g. 18 px at density 3.0: margins use one gap, side padding two.
        val gap = SizeUtils.dp2px(6f)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(0, gap, gap, 0) }
        setPadding(gap * 2, gap, gap * 2, gap)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(context.getColor(R.color.text_main))
        setSingleLine()
    }

    fun setText(text: String, onClick: () -> Unit) {
        this.text = text
        // Each call replaces the previous click listener, so a reused view runs only the latest
        // action.
        setOnClickListener { onClick() }
    }
}

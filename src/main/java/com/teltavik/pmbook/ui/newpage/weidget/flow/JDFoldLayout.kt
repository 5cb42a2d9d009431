package com.teltavik.pmbook.ui.newpage.weidget.flow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of tags laid out in rows, left to right, wrapping to a new row when one is full. Its
 * items come from the RecyclerView [adapter].
 */
class JDFoldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = FlowLayoutManager()
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    /** Places every item in rows; meant for short lists, so nothing is recycled while shown. */
    private class FlowLayoutManager : LayoutManager() {

        override fun generateDefaultLayoutParams() =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        override fun isAutoMeasureEnabled() = true

        override fun onLayoutChildren(recycler: Recycler, state: State) {
            detachAndScrapAttachedViews(recycler)
            val maxRight = width - paddingRight
            var left = paddingLeft
            var top = paddingTop
            var rowHeight = 0
            for (i in 0 until state.itemCount) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val lp = view.layoutParams as LayoutParams
                val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                if (left + w > maxRight && left > paddingLeft) {
                    left = paddingLeft
                    top += rowHeight
                    rowHeight = 0
                }
                layoutDecoratedWithMargins(view, left, top, left + w, top + h)
                left += w
                rowHeight = maxOf(rowHeight, h)
            }
        }
    }
}

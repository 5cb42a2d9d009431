/*
 * Draws a row of dots, one per page, spaced 10dp apart with a 3dp radius and centred in the view.
 * The view hides itself unless there are at least two pages.
 */
package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One dot per page, the current page's dot highlighted. */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8D4BBB.toInt() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFD2C5F2.toInt() }
    private var pageCount = 0
    private var currentPage = 0

    fun setPageCount(count: Int) {
        // A negative count is treated as 0.
        pageCount = maxOf(0, count)
        visibility = if (pageCount > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    fun setCurrentPage(page: Int) {
        // The page is not clamped; an index outside 0 until pageCount highlights no dot.
        currentPage = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val gap = 10 * density
        // Asks for 10dp per dot plus padding; resolveSize limits this to what the parent allows.
        val w = (pageCount * gap).toInt() + paddingLeft + paddingRight
        val h = (6 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount <= 0) return
        val gap = 10 * density
        val r = 3 * density
        // Example at density 1: 3 pages in a 100-pixel view give start = 35 + 5 = 40, so the dots
        // sit at 40, 50 and 60.
        val start = (width - pageCount * gap) / 2 + gap / 2
        val cy = height / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(start + i * gap, cy, r, if (i == currentPage) selectedPaint else paint)
        }
    }
}

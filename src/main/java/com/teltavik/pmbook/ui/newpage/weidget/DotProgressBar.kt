/*
 * Draws a row of evenly spaced dots across the padded width, fills the first progress dots and
 * joins them with a bar. setProgressParams clamps both counts and redraws the view.
 */
package com.teltavik.pmbook.ui.newpage.weidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar of one dot per step, the steps done filled in. */
class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8D4BBB.toInt() }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE4E4E4.toInt() }
    private var total = 0
    private var progress = 0

    fun setProgressParams(total: Int, progress: Int) {
        this.total = maxOf(0, total)
        // Progress is clamped to the new total: total 5 with progress 9 draws five filled dots. A
        // negative total becomes 0, and onDraw then draws nothing.
        this.progress = progress.coerceIn(0, this.total)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = resolveSize((12 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        if (total <= 0) return
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val r = minOf(4 * density, (height - paddingTop - paddingBottom) / 2f)
        val left = paddingLeft + r
        val span = (width - paddingLeft - paddingRight - 2 * r)
        // Example: with a width of 200 px, no padding and density 2, r is 8 and span is 184. Five
        // dots then sit 46 px apart, at x 8, 54, 100, 146 and 192.
        val step = if (total > 1) span / (total - 1) else 0f
        // The bar runs from the first dot's centre to the last filled dot and is two thirds of r
        // thick. With progress 0 or 1 there is nothing to join, so no bar is drawn.
        if (progress > 1) canvas.drawRect(left, cy - r / 3, left + step * (progress - 1), cy + r / 3, donePaint)
        for (i in 0 until total) {
            // A single dot is placed at the middle of the padded width.
            val cx = if (total > 1) left + step * i else paddingLeft + span / 2 + r
            canvas.drawCircle(cx, cy, r, if (i < progress) donePaint else todoPaint)
        }
    }
}

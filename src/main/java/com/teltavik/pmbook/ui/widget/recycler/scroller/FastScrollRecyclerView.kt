/*
 * Draws a thumb over the list's right edge, placed from the vertical scroll offset, and turns a
 * touch on that thumb into jumps to adapter positions. onInterceptTouchEvent starts a drag only on
 * a down inside the right touch strip and the thumb's bounds. The shared dragging flag then sends
 * that down and every later event to onTouchEvent's jump logic instead of normal scrolling, until
 * up or cancel. canFastScroll gates both drawing and dragging.
 */
package com.teltavik.pmbook.ui.widget.recycler.scroller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with a thumb on its right edge; while [isFastScrollEnabled], dragging the thumb jumps
 * through the list.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val thumbWidth = 6 * density
    private val thumbHeight = 48 * density
    private val touchWidth = 24 * density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x88000000.toInt() }
    private var dragging = false

    var isFastScrollEnabled = true
        set(value) {
            field = value
            // Clearing the flag ends a drag in progress, so hiding the thumb cannot leave events
            // routed to the jump logic.
            dragging = false
            invalidate()
        }

    /**
     * Requiring the view to be taller than the thumb keeps height - thumbHeight positive, so the
     * divisions in thumbTop and onTouchEvent stay meaningful.
     */
    private fun canFastScroll() =
        isFastScrollEnabled && computeVerticalScrollRange() > height && height > thumbHeight

    private fun thumbTop(): Float {
        val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
        if (range <= 0) return 0f
        // For example, with a range of 1000 and an offset of 250, a 600 px view and a 96 px thumb,
        // the top is 0.25 * 504 = 126.
        return computeVerticalScrollOffset().toFloat() / range * (height - thumbHeight)
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        if (!canFastScroll()) return
        val top = thumbTop()
        c.drawRoundRect(
            width - thumbWidth - 2 * density, top, width - 2 * density, top + thumbHeight,
            thumbWidth / 2, thumbWidth / 2, thumbPaint
        )
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && canFastScroll() && e.x >= width - touchWidth) {
            val top = thumbTop()
            if (e.y >= top && e.y <= top + thumbHeight) {
                dragging = true
                // Keeps a scrolling parent from taking over the rest of the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                val count = adapter?.itemCount ?: 0
                if (count > 0) {
                    // The thumb's centre follows the finger. With height 600 and a thumb of 96, y
                    // = 300 gives (300 - 48) / 504 = 0.5, so 100 items scroll to position 49.
                    val fraction = ((e.y - thumbHeight / 2) / (height - thumbHeight)).coerceIn(0f, 1f)
                    scrollToPosition(((count - 1) * fraction).toInt())
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}

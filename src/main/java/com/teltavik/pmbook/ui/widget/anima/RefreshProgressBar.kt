package com.teltavik.pmbook.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin line with a segment sliding along it while the view is shown: work in progress. */
class RefreshProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFA75BE4.toInt() }
    private var offset = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = resolveSize((2 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val segment = w / 3
        canvas.drawRect(offset - segment, 0f, offset, height.toFloat(), paint)
        if (isShown) {
            offset = (offset + w / 60) % (w + segment)
            postInvalidateOnAnimation()
        }
    }
}

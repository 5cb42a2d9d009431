/*
 * Text view that, once setBattery has been called, draws a battery icon before its text in the
 * colour of the text. The first call widens the left padding to make room, and onDraw draws the
 * icon inside that extra padding.
 */
package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text (the footer of a reading page) that may lead with a battery icon showing the level. */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means no level has been set yet: no icon is drawn and the padding has not been widened,
     * so it is widened only once.
     */
    private var battery = -1
    private val iconWidth get() = (22 * density).toInt()

    /** Shows [battery] (0..100) in the icon, followed by [text]. */
    fun setBattery(battery: Int, text: String?) {
        if (this.battery < 0) {
            setPadding(paddingLeft + iconWidth + (4 * density).toInt(), paddingTop, paddingRight, paddingBottom)
        }
        this.battery = battery.coerceIn(0, 100)
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (battery < 0) return
        outline.color = currentTextColor
        outline.strokeWidth = density
        fill.color = currentTextColor
        val h = 10 * density
        val top = (height - h) / 2
        // This comes back to the original left padding: the icon starts there, 22dp wide, followed
        // by 4dp of gap before the text.
        val left = (paddingLeft - iconWidth - 4 * density)
        val bodyRight = left + iconWidth - 2 * density
        canvas.drawRect(left, top, bodyRight, top + h, outline)
        canvas.drawRect(bodyRight, top + h / 3, bodyRight + 2 * density, top + h * 2 / 3, fill)
        // The fill spans the body less 1dp on each side: at density 1 the body is 20 px, so 50%
        // fills 9 px.
        val inner = (bodyRight - left - 2 * density) * battery / 100f
        canvas.drawRect(left + density, top + density, left + density + inner, top + h - density, fill)
    }
}

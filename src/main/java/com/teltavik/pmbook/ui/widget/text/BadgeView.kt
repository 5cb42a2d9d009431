/*
 * Styles a text view once, at construction, as a compact centred badge: white 10 sp text, a
 * minimum 16 dp square and a rounded, filled background.
 */
package com.teltavik.pmbook.ui.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A small red pill with white text, such as an unread count. */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        minWidth = (16 * density).toInt()
        minHeight = (16 * density).toInt()
        setPadding((4 * density).toInt(), 0, (4 * density).toInt(), 0)
        background = GradientDrawable().apply {
            // A radius of 8 dp is half the 16 dp minimum height, so at that height the ends are
            // fully round. The 4 dp side padding keeps text off the curves.
            cornerRadius = 8 * density
            setColor(0xFFF44336.toInt())
        }
    }
}

/*
 * Styles a text view once, at construction: white text over a rounded GradientDrawable filled with
 * the theme's colorAccent.
 */
package com.teltavik.pmbook.ui.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** White text on a rounded background of the theme's accent colour. */
class AccentBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val value = TypedValue()
        // With resolveRefs set to true, resolveAttribute follows references to the final value in
        // value.data. When the theme lacks the attribute, the fixed fallback colour is used.
        val accent = if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            value.data
        } else {
            0xFFA75BE4.toInt()
        }
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            cornerRadius = 4 * resources.displayMetrics.density
            setColor(accent)
        }
    }
}

/*
 * A switch whose checked thumb takes the accent and whose checked track takes the accent with its
 * alpha set to 0x80, with fixed colours otherwise.
 */
package com.teltavik.pmbook.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils

/** A switch whose thumb and track take the theme's accent colour when on. */
class ThemeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    init {
        // accentTint is a one-colour list, so its default colour is the accent itself.
        val accent = context.accentTint().defaultColor
        // State lists match in order, so the checked set goes first and the empty set, which
        // matches any state, catches the rest.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = android.content.res.ColorStateList(states, intArrayOf(accent, 0xFFF1F1F1.toInt()))
        trackTintList = android.content.res.ColorStateList(
            states, intArrayOf(ColorUtils.setAlphaComponent(accent, 0x80), 0x42000000)
        )
    }
}

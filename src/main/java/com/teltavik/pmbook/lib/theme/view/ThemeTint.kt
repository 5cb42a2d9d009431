/*
 * Builds the tint the themed views share: the resolved colorAccent, or a fixed colour when the
 * theme does not define it.
 */
package com.teltavik.pmbook.lib.theme.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue

/** The theme's accent colour as a tint. */
internal fun Context.accentTint(): ColorStateList {
    val value = TypedValue()
    val color = if (theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
        value.data
    } else {
        0xFFA75BE4.toInt()
    }
    // valueOf gives a list with this one colour for every state.
    return ColorStateList.valueOf(color)
}

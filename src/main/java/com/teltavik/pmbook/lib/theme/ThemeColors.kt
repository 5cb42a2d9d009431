/*
 * Reads the current theme's colorPrimary and colorAccent as colour ints, for a context or for a
 * fragment through its required context.
 */
package com.teltavik.pmbook.lib.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment

/*
 * The colours of the current theme: colorPrimary and colorAccent.
 */

val Context.primaryColor: Int
    get() = themeColor(androidx.appcompat.R.attr.colorPrimary)

val Context.accentColor: Int
    get() = themeColor(androidx.appcompat.R.attr.colorAccent)

val Fragment.primaryColor: Int
    get() = requireContext().primaryColor

val Fragment.accentColor: Int
    get() = requireContext().accentColor

private fun Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs true a reference is followed to its final value, and data is returned
    // whether or not the attribute resolved.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

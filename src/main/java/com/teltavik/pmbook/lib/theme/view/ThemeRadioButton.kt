/*
 * A radio button whose button drawable gets the accent tint from accentTint once, when the view is
 * built.
 */
package com.teltavik.pmbook.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat

/** A radio button tinted with the theme's accent colour. */
class ThemeRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    init {
        // Set only here, so the tint follows the theme the context had at construction.
        CompoundButtonCompat.setButtonTintList(this, context.accentTint())
    }
}

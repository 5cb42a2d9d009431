package com.teltavik.pmbook.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A progress bar tinted with the theme's accent colour. */
class ThemeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        val tint = context.accentTint()
        progressTintList = tint
        indeterminateTintList = tint
    }
}

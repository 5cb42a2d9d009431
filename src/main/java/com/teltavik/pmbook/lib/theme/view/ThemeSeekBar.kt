package com.teltavik.pmbook.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar tinted with the theme's accent colour. */
class ThemeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    init {
        val tint = context.accentTint()
        progressTintList = tint
        thumbTintList = tint
    }
}

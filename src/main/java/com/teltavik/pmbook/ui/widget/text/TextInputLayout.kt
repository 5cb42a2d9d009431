package com.teltavik.pmbook.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical frame around an input field and its label. */
class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}

package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of labels (kinds of a book). */
class LabelsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }
}

/*
 * An edit field with the rounded clipping from roundCorners.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class RadiusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * The outline provider is set at creation, for code and XML alike.
     */
    init {
        roundCorners()
    }
}

/*
 * A FrameLayout clipping itself and its children to rounded corners.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RadiusFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set up once during construction.
     */
    init {
        roundCorners()
    }
}

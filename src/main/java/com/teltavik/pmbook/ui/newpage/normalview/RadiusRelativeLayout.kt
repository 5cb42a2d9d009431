/*
 * A RelativeLayout clipped to rounded corners through roundCorners.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RadiusRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Set at construction for both constructor overloads.
     */
    init {
        roundCorners()
    }
}

/*
 * A LinearLayout clipped to the shared rounded outline.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RadiusLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Applied in init, so XML inflation gets it too.
     */
    init {
        roundCorners()
    }
}

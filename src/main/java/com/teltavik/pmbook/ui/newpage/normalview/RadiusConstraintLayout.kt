/*
 * A ConstraintLayout whose background and children are clipped to rounded corners.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RadiusConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Applied once, whichever constructor is used.
     */
    init {
        roundCorners()
    }
}

/*
 * A check box clipped to an 8dp rounded outline.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class RadiusCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    /**
     * Runs for both generated constructors, from code or from XML.
     */
    init {
        roundCorners()
    }
}

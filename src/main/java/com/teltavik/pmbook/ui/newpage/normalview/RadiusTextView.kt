/*
 * A text view drawn inside an 8dp rounded outline.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RadiusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Applied once in init, for both code and XML creation.
     */
    init {
        roundCorners()
    }
}

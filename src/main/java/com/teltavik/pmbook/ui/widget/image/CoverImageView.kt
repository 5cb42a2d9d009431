/*
 * Measures the cover either as the layout asks, when its height is exact, or with a height derived
 * from the given width. The image is centre-cropped to fill whichever size results.
 */
package com.teltavik.pmbook.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** A book cover: cropped to fill, and 4:3 tall to its width unless the layout fixes its height. */
class CoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Integer maths truncates, so a width of 301 px gives 301 * 4 / 3 = 401 px. The size is
        // read whatever the width mode is, so an unspecified width of 0 gives a height of 0.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(width * 4 / 3, View.MeasureSpec.EXACTLY)
        )
    }
}

/*
 * Clips each draw to a path with 8dp rounded left corners and square right corners.
 */
package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image whose two left corners are rounded. */
class RoundedLeftImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val radius = 8 * resources.displayMetrics.density
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the left pairs are set.
        clip.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW)
        // Saving and restoring keeps the clip to the image's own drawing.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}

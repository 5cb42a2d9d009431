/*
 * Supplies the corner clipping shared by the Radius views; clipToOutline makes the outline cut off
 * drawing.
 */
package com.teltavik.pmbook.ui.newpage.normalview

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The corner radius in dp, converted to pixels using the device density.
 */
private const val RADIUS_DP = 8f

/** Clips the view (background and children) to a rounded rectangle. */
internal fun View.roundCorners() {
    // E.g. a density of 2.0 gives a 16px radius.
    val radius = RADIUS_DP * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

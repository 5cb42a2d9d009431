/*
 * Collects settings on one GradientDrawable through chained setters, each of which returns the
 * builder. The drawable becomes the view's background only when apply is called. Colour resources
 * are resolved against the view's context when each setter runs.
 */
package com.teltavik.pmbook.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Builds a rounded background for [view] from colour resources:
 * GradientBuilder(view).setRadiusDp(8f).setSolidColor(R.color.x).apply().
 */
class GradientBuilder(private val view: View) {

    private val drawable = GradientDrawable()

    fun setRadiusDp(radius: Float): GradientBuilder {
        // Density turns dp into px, so 8 dp on a density-3 screen becomes a 24 px radius.
        drawable.cornerRadius = radius * view.resources.displayMetrics.density
        return this
    }

    fun setOrientation(orientation: GradientDrawable.Orientation): GradientBuilder {
        drawable.orientation = orientation
        return this
    }

    /** A gradient from [colorRes] to [endColorRes] along the orientation. */
    fun setGradient(@ColorRes colorRes: Int, @ColorRes endColorRes: Int): GradientBuilder {
        // This and setSolidColor each replace the drawable's fill, so whichever is called later
        // wins.
        drawable.colors = intArrayOf(color(colorRes), color(endColorRes))
        return this
    }

    fun setSolidColor(@ColorRes colorRes: Int): GradientBuilder {
        drawable.setColor(color(colorRes))
        return this
    }

    fun apply() {
        view.background = drawable
    }

    private fun color(@ColorRes res: Int) = ContextCompat.getColor(view.context, res)

}

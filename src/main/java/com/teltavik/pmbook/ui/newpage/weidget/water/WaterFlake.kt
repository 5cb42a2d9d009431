package com.teltavik.pmbook.ui.newpage.weidget.water

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Bubbles to collect, spread over this view. A tap hands the bubble's model and view to the
 * listener; [collectAnimator] then flies the bubble to the target view and removes it.
 */
class WaterFlake @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private var targetView: View? = null
    private var onWaterItemListener: ((WaterModel, View) -> Unit)? = null

    /**
     * Shows one bubble per model, replacing the ones shown. The bubbles fly to [target] when
     * collected; with [floating] they bob up and down.
     */
    fun setModelList(models: List<WaterModel>, target: View, floating: Boolean) {
        targetView = target
        removeAllViews()
        val size = (56 * density).toInt()
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        models.forEachIndexed { i, model ->
            val bubble = TextView(context)
            bubble.text = model.content
            bubble.gravity = Gravity.CENTER
            bubble.setTextColor(Color.WHITE)
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            bubble.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFF8D4BBB.toInt())
            }
            bubble.alpha = if (model.time > 0) 0.5f else 1f
            val lp = LayoutParams(size, size)
            val col = i % 3
            val row = i / 3
            lp.leftMargin = (w / 3) * col + (w / 3 - size) / 2
            lp.topMargin = row * size + if (col == 1) size / 3 else 0
            bubble.setOnClickListener { v -> onWaterItemListener?.invoke(model, v) }
            addView(bubble, lp)
            if (floating) {
                bubble.tag = ObjectAnimator.ofFloat(bubble, "translationY", 0f, -6 * density, 0f).apply {
                    duration = 2000L + 200L * (i % 4)
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }
        }
    }

    fun setOnWaterItemListener(listener: (WaterModel, View) -> Unit) {
        onWaterItemListener = listener
    }

    /** Flies [view] to the target view given in [setModelList], then removes it. */
    fun collectAnimator(view: View?) {
        if (view == null || view.parent !== this) return
        view.isClickable = false
        (view.tag as? ValueAnimator)?.cancel()
        val from = IntArray(2).also { view.getLocationInWindow(it) }
        val to = IntArray(2)
        targetView?.getLocationInWindow(to) ?: run { to[0] = from[0]; to[1] = from[1] }
        view.animate()
            .translationXBy((to[0] - from[0]).toFloat())
            .translationYBy((to[1] - from[1]).toFloat())
            .alpha(0f)
            .setDuration(600)
            .withEndAction { removeView(view) }
            .start()
    }
}

/*
 * Ring whose sweep shows progress out of maxProgress. While loading, the step runnable adds 1 each
 * second. When the count reaches maxProgress, it clears loading, resets progress to 0 and calls
 * the listener. It posts nothing more, so counting goes on only if startLoad is called again.
 * Detaching pauses the timer, and reattaching resumes it if loading is still set.
 */
package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills by one step a second while loading. When it is full the listener runs and
 * the ring starts over from empty.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        color = 0xFFF8C764.toInt()
    }
    private val oval = RectF()
    private val timer = Handler(Looper.getMainLooper())
    private val step = object : Runnable {
        override fun run() {
            progress += 1
            // With the default maximum of 100, the listener fires 100 s after startLoad.
            if (progress >= maxProgress) {
                // loading is cleared before the listener runs, so the listener can call startLoad
                // to go on.
                loading = false
                progress = 0
                listener?.invoke()
            } else {
                timer.postDelayed(this, 1000)
            }
        }
    }
    private var maxProgress = 100
    private var loading = false
    private var listener: (() -> Unit)? = null

    var progress = 0
        set(value) {
            // Negative values are stored as 0.
            field = value.coerceAtLeast(0)
            invalidate()
        }

    fun setMaxProgress(max: Int) {
        // At least 1, so the sweep division in onDraw never divides by zero.
        maxProgress = max.coerceAtLeast(1)
        invalidate()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun startLoad() {
        // Stops a second step from being posted when startLoad is called while already loading.
        timer.removeCallbacks(step)
        loading = true
        timer.postDelayed(step, 1000)
    }

    fun stopLoad() {
        loading = false
        timer.removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        timer.removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loading) {
            timer.removeCallbacks(step)
            // Resumes after a full second, so a partly counted second is lost.
            timer.postDelayed(step, 1000)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val inset = progressPaint.strokeWidth
        // Insetting by the stroke width keeps the stroke inside the view's edges.
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Starts at 12 o'clock: progress 25 of 100 sweeps 90°, and values above the maximum draw a
        // full ring.
        canvas.drawArc(oval, -90f, 360f * progress.coerceAtMost(maxProgress) / maxProgress, false, progressPaint)
    }
}

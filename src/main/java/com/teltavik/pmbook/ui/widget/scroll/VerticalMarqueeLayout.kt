/*
 * Stacks a list of views in a FrameLayout and cycles through them on the main thread. setViewList
 * resets the stack and schedules the runnable next. Each run animates the current view up and out
 * and the following one up from below, then reposts itself. stopTimer and destroy remove the
 * pending run.
 */
package com.teltavik.pmbook.ui.widget.scroll

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Shows its views one at a time, the next sliding up from below every three seconds. */
class VerticalMarqueeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val timer = Handler(Looper.getMainLooper())
    private val views = mutableListOf<View>()
    private var current = 0
    private val next = object : Runnable {
        override fun run() {
            // Returning without reposting ends the cycle when there is nothing to rotate or the
            // current view is no longer a child of this layout.
            if (views.size < 2 || views[current].parent !== this@VerticalMarqueeLayout) return
            val out = views[current]
            // The index wraps around, so with three views it goes 0, 1, 2, 0.
            current = (current + 1) % views.size
            val inView = views[current]
            val h = height.toFloat()
            out.animate().translationY(-h).setDuration(400).withEndAction { out.visibility = INVISIBLE }.start()
            inView.translationY = h
            inView.visibility = VISIBLE
            inView.animate().translationY(0f).setDuration(400).start()
            timer.postDelayed(this, INTERVAL)
        }
    }

    fun setViewList(list: List<View>) {
        // Cancelling first keeps two runs from being queued at once.
        stopTimer()
        removeAllViews()
        views.clear()
        views.addAll(list)
        current = 0
        views.forEachIndexed { i, view ->
            view.visibility = if (i == 0) VISIBLE else INVISIBLE
            view.translationY = 0f
            addView(view)
        }
        if (views.size > 1) timer.postDelayed(next, INTERVAL)
    }

    fun stopTimer() {
        timer.removeCallbacks(next)
    }

    fun destroy() {
        stopTimer()
        views.clear()
        removeAllViews()
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}

/*
 * Wraps a countdown so it can be paused and resumed. Each tick records the time left while the
 * timer is not paused. Pausing cancels both the timer itself and any resumed copy. Resuming starts
 * a new inner timer that passes its ticks and finish to this class's handlers. The outer timer is
 * started by the caller with start().
 */
package com.teltavik.pmbook.ui.widget

import android.os.CountDownTimer

open class PauseCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val funC: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var millisRemaining: Long = millisInFuture
    private var resumedTimer: CountDownTimer? = null
    var isPause = false
    /**
     * Set to true only when a countdown finishes while the timer is not paused.
     */
    var readSatisfy = false

    override fun onTick(millisUntilFinished: Long) {
        if (!isPause) {
            millisRemaining = millisUntilFinished
        }

    }

    override fun onFinish() {
        if (!isPause) {
            readSatisfy = true
            funC()
        }
    }

    fun pauseTimer() {
        isPause = true
        cancel()
        resumedTimer?.cancel()
    }

    fun resumeTimer(flag: Int) {
        isPause = false
        // Cancelling the previous inner timer means only one resumed countdown runs at a time.
        resumedTimer?.cancel()
        // If flag is 1, counting continues from the remaining time. Any other value restarts from
        // the full length. For example, with 60000 ms total paused at 42000, resumeTimer(1) counts
        // 42000 ms and resumeTimer(0) counts 60000 ms.
        val startMillis = if (flag == 1) millisRemaining else millisInFuture
        resumedTimer = object : CountDownTimer(startMillis, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                this@PauseCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                this@PauseCountDownTimer.onFinish()
            }
        }.start()
    }

    fun isPaused(): Boolean {
        return isPause
    }
}

package com.teltavik.pmbook.ui.widget

import android.os.CountDownTimer

open class PauseCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val funC: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var millisRemaining: Long = millisInFuture
    var isPause = false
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
    }

    fun resumeTimer(flag: Int) {
        isPause = false
        if (flag == 1) {
            PauseCountDownTimer(millisRemaining, countDownInterval, funC).start()
        } else
            PauseCountDownTimer(millisInFuture, countDownInterval, funC).start()
    }

    fun isPaused(): Boolean {
        return isPause
    }
}

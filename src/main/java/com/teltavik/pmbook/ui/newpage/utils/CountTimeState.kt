package com.teltavik.pmbook.ui.newpage.utils

/** A countdown's state: still counting, with the seconds left, or finished. */
sealed class CountTimeState<T>(val data: T) {
    class Loading<T>(data: T) : CountTimeState<T>(data)
    class Finish<T>(data: T) : CountTimeState<T>(data)

    companion object {
        fun <T> onCountLoading(data: T): CountTimeState<T> = Loading(data)
        fun <T> onCountFinish(data: T): CountTimeState<T> = Finish(data)
    }
}

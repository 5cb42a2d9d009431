package com.teltavik.pmbook.utils

import android.util.Log

/** The app's logcat lines; a null message is logged as "null". */
object LogUtils {

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

}

package com.teltavik.pmbook.constant

import android.util.Log

/** Errors the app caught and carries on after; they go to logcat under the tag "AppLog". */
object AppLog {

    fun put(message: String?, throwable: Throwable? = null) {
        Log.e("AppLog", message ?: throwable?.toString() ?: "", throwable)
    }

}

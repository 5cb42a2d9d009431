package com.teltavik.pmbook.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/*
 * Toasts that may be asked for from any thread: each is shown on the main thread, replacing the
 * one still on screen. Null or empty messages show nothing.
 */

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

@SuppressLint("StaticFieldLeak")
private var toast: Toast? = null

private fun Context.showToast(message: CharSequence?, gravity: Int?) {
    if (message.isNullOrEmpty()) return
    val appContext = applicationContext
    val show = Runnable {
        toast?.cancel()
        toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).apply {
            if (gravity != null) setGravity(gravity, 0, 0)
            show()
        }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
}

fun Context.toastOnUi(@StringRes message: Int) = showToast(getString(message), null)

fun Context.toastOnUi(message: CharSequence?) = showToast(message, null)

@JvmName("toastOnUiWith")
fun toastOnUi(context: Context, message: CharSequence?) = context.showToast(message, null)

fun Fragment.toastOnUi(@StringRes message: Int) {
    context?.let { it.showToast(it.getString(message), null) }
}

fun Fragment.toastOnUi(message: CharSequence?) {
    context?.showToast(message, null)
}

/** Like toastOnUi, pinned to the bottom edge of the screen. */
fun Fragment.toastOnUiBottom(message: CharSequence?) {
    context?.showToast(message, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
}

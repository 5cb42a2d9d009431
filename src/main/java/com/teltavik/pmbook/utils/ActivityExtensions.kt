package com.teltavik.pmbook.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** Dark status bar icons over a light status bar when [light], light icons otherwise. */
fun Activity.setLightStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
}

fun Context.sendToClip(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * Whether a user is signed in (pref "isLogin"). If not, says so and opens the login screen, so a
 * caller only has to return.
 */
fun Context.isLogin(): Boolean {
    if (getPrefBoolean("isLogin")) return true
    toastOnUi("请先登录")
    // Named, not referenced, so that utils need not compile against the screens.
    val intent = Intent().setClassName(this, "com.teltavik.pmbook.ui.newpage.LoginActivity")
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    return false
}

fun Fragment.isLogin(): Boolean = requireContext().isLogin()

@JvmName("isLoginOf")
fun isLogin(fragment: Fragment): Boolean = fragment.isLogin()

// Stand-in for WeChat sign-in, which can't be had here: "signing in" hands the app a fresh one-time login code.
package com.teltavik.pmbook.utils

import android.app.Activity
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

class ShareUtils private constructor() {

    /** Answers as WeChat's sign-in page does once the user agrees: with a login code on "wechat_login". */
    fun login(activity: Activity, requestCode: Int) {
        activity.runOnUiThread {
            LiveEventBus.get("wechat_login", String::class.java).post("wx-" + UUID.randomUUID())
        }
    }

    /** The stand-in WeChat is always there. */
    fun isWxInstalled(context: Context): Boolean = true

    /** Shares the picture at [path] as WeChat would: [callback] gets 0 and "分享成功" once it is handed over. */
    fun qwShareImage(activity: Activity, requestCode: Int, path: String, scene: Int, ratio: Float, callback: (Int, String) -> Unit) {
        activity.runOnUiThread { callback(if (path.isEmpty()) -1 else 0, if (path.isEmpty()) "分享失败" else "分享成功") }
    }

    companion object {
        private val instance = ShareUtils()

        @JvmStatic
        fun get(): ShareUtils = instance
    }
}

// Stand-in for WeChat sign-in, which can't be had here: "signing in" hands the app a fresh one-time login code.
package com.teltavik.pmbook.utils

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

class ShareUtils private constructor() {

    /** Answers as WeChat's sign-in page does once the user agrees: with a login code on "wechat_login". */
    fun login(activity: Activity, requestCode: Int) {
        activity.runOnUiThread {
            LiveEventBus.get("wechat_login", String::class.java).post("wx-" + UUID.randomUUID())
        }
    }

    companion object {
        private val instance = ShareUtils()

        @JvmStatic
        fun get(): ShareUtils = instance
    }
}

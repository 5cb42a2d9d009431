package com.teltavik.pmbook.utils

import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.Utils

object SystemUtils {

    /** Whether the screen is on (the device is interactive). */
    fun isScreenOn(): Boolean {
        val pm = Utils.getApp().getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return true
        return pm.isInteractive
    }

}

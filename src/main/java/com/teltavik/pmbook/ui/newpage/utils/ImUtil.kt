package com.teltavik.pmbook.ui.newpage.utils

import com.teltavik.pmbook.App
import io.rong.imlib.RongIMClient

/** The app's only way to the IM service. */
object ImUtil {

    fun logOut() {
        RongIMClient.getInstance().logout()
        App.getInstance()?.imIsConnect = false
    }
}

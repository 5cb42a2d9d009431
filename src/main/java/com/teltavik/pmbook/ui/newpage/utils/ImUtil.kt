package com.teltavik.pmbook.ui.newpage.utils

import com.teltavik.pmbook.App
import io.rong.imlib.RongIMClient

/** The app's only way to the IM service. */
object ImUtil {

    /** Name and avatar of each user the IM screens show, by user id. */
    private val clientUsers = HashMap<String, Pair<String, String>>()

    /** Tells the IM side the name and avatar to show for this user. */
    fun addUserToClient(userId: String, name: String, portraitUri: String) {
        clientUsers[userId] = name to portraitUri
    }

    fun logOut() {
        RongIMClient.getInstance().logout()
        App.getInstance()?.imIsConnect = false
    }
}

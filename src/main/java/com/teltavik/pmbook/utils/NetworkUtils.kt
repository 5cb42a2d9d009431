/*
 * Reports connectivity through the platform ConnectivityManager of the application context. A
 * missing service or no active network counts as offline.
 */
package com.teltavik.pmbook.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

object NetworkUtils {

    /** Whether a network is connected. */
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val cm = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

}

package com.bytedance.sdk.demo.djx.utils

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * Takes the custom view from the delegate when one is given; otherwise the player keeps its own.
 */
class DefaultDramaListener(private val listener: IDJXDramaListener? = null) : IDJXDramaListener() {

    override fun createCustomView(container: ViewGroup?, params: Map<String, Any>?): View? {
        return listener?.createCustomView(container, params) ?: super.createCustomView(container, params)
    }
}

package com.bytedance.sdk.demo.djx.utils

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.teltavik.pmbook.utils.LogUtils

/**
 * Logs each finished video and passes it on; the custom view comes from the delegate when one is
 * given.
 */
class DefaultDrawListener(private val listener: IDJXDrawListener? = null) : IDJXDrawListener() {

    override fun onDJXVideoCompletion(extra: Map<String, Any>?) {
        super.onDJXVideoCompletion(extra)
        LogUtils.d("onDJXVideoCompletion", "${extra ?: ""}")
        listener?.onDJXVideoCompletion(extra)
    }

    override fun createCustomView(parent: ViewGroup?, extra: Map<String, Any>?): View? {
        return listener?.createCustomView(parent, extra) ?: super.createCustomView(parent, extra)
    }
}

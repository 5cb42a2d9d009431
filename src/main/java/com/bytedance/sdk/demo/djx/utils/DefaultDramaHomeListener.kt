/*
 * Wraps an optional drama-home listener, logging each item click with its drama and extra map
 * before handing it on.
 */
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.teltavik.pmbook.utils.LogUtils

class DefaultDramaHomeListener(private val listener: IDJXDramaHomeListener? = null) :
    IDJXDramaHomeListener() {

    override fun onItemClick(data: DJXDrama?, extra: Map<String, Any>?) {
        super.onItemClick(data, extra)
        LogUtils.d("onItemClick", ":$data, $extra")
        // Does nothing when built without a wrapped listener.
        listener?.onItemClick(data, extra)
    }
}

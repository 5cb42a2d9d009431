/*
 * Each override runs the base handler first, writes one debug log line named after the event, and
 * only then forwards the unchanged arguments to the delegate; without a delegate only the log
 * remains.
 */
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.teltavik.pmbook.utils.LogUtils

/**
 * Logs each ad event of the drama player, then passes it to the delegate when one is given.
 */
class DefaultAdListener(private val listener: IDJXAdListener? = null) : IDJXAdListener() {

    override fun onDJXAdFillFail(map: Map<String, Any>?) {
        super.onDJXAdFillFail(map)
        // A null map is logged as an empty string rather than the word null.
        LogUtils.d("onDJXAdFillFail", "${map ?: ""}")
        listener?.onDJXAdFillFail(map)
    }

    override fun onDJXAdRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
        super.onDJXAdRequestFail(code, msg, map)
        // Only code and message reach the log here; the map still goes on to the delegate.
        LogUtils.d("onDJXAdRequestFail", "$code, $msg")
        listener?.onDJXAdRequestFail(code, msg, map)
    }

    override fun onDJXAdPlayComplete(map: Map<String, Any>?) {
        super.onDJXAdPlayComplete(map)
        LogUtils.d("onDJXAdPlayComplete", "${map ?: ""}")
        listener?.onDJXAdPlayComplete(map)
    }

    override fun onRewardVerify(map: Map<String, Any>?) {
        super.onRewardVerify(map)
        LogUtils.d("onRewardVerify", "${map ?: ""}")
        listener?.onRewardVerify(map)
    }
}

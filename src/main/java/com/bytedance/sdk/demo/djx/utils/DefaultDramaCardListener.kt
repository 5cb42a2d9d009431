/*
 * Adapts drama-card player and request callbacks, logging play events and passing them on to an
 * optional wrapped listener. Only onDJXVideoPlay reaches the wrapped listener; the pause,
 * continue, completion, over and request callbacks just run the base implementation.
 */
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener
import com.teltavik.pmbook.utils.LogUtils

class DefaultDramaCardListener(private val listener: IDJXDramaCardListener? = null) :
    IDJXDramaCardListener() {

    override fun onDJXVideoPlay(extra: Map<String, Any>?) {
        super.onDJXVideoPlay(extra)
        // A null extra map is logged as an empty string rather than the word null.
        LogUtils.d("onDJXVideoPlay", "${extra ?: ""}")
        // With no wrapped listener, the call ends here after logging.
        listener?.onDJXVideoPlay(extra)
    }

    override fun onDJXVideoPause(extra: Map<String, Any>?) {
        super.onDJXVideoPause(extra)
    }

    override fun onDJXVideoContinue(extra: Map<String, Any>?) {
        super.onDJXVideoContinue(extra)
    }

    override fun onDJXVideoCompletion(extra: Map<String, Any>?) {
        super.onDJXVideoCompletion(extra)
    }

    override fun onDJXVideoOver(extra: Map<String, Any>?) {
        super.onDJXVideoOver(extra)
    }

    override fun onDJXRequestFail(code: Int, msg: String?, extra: Map<String, Any>?) {
        super.onDJXRequestFail(code, msg, extra)
    }

    override fun onDJXRequestSuccess(extraList: List<Map<String, Any>>?) {
        super.onDJXRequestSuccess(extraList)
    }
}

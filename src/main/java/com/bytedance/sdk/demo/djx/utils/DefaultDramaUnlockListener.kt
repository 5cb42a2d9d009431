/*
 * Answers every drama unlock request itself by confirming an ad-based unlock of lockSet episodes,
 * then logs the start and end events and passes them to an optional wrapped listener.
 */
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.teltavik.pmbook.utils.LogUtils

/**
 * lockSet is passed unchanged into each unlock confirmation; listener may be null, in which case
 * events are only logged.
 */
class DefaultDramaUnlockListener(
    private val lockSet: Int,
    private val listener: IDJXDramaUnlockListener? = null
) :
    IDJXDramaUnlockListener() {
    override fun showCustomAd(
        drama: DJXDrama?,
        callback: IDJXDramaUnlockListener.CustomAdCallback?
    ) {
        super.showCustomAd(drama, callback)
    }
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any>?
    ) {
        // Confirmation runs before logging and delegation, so the wrapped listener receives a
        // callback that has already been confirmed.
        callback.onConfirm(
            DJXDramaUnlockInfo( //默认解锁方式为广告解锁方式
                drama.id, lockSet, DJXDramaUnlockMethod.METHOD_AD,
                false
            )
        )

        LogUtils.d("unlockFlowStart", ":$drama")
        listener?.unlockFlowStart(drama, callback, map)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any>?
    ) {
        LogUtils.d("unlockFlowEnd", ":$drama")
        listener?.unlockFlowEnd(drama, errCode, map)
    }
}

/*
 * Handles payment results on the video page: success shows the message, flags the video for
 * reloading and refreshes the user profile; failure shows a short toast.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmbook.utils.toastOnUi

class PayResultListenerOne(val videoCollectionActivity: VideoCollectionActivity) : IPayResult {
    override fun paySuccess(payResult: String) {
        videoCollectionActivity.toastOnUi(payResult)
        videoCollectionActivity.needReLoadVideo = true
        videoCollectionActivity.viewModel.getUserProfile()
    }

    override fun payFail(payError: String) {
        ToastUtils.showShort(payError)
    }
}

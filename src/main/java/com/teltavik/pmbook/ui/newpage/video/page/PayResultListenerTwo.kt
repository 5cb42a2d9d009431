/*
 * On payment success, toasts the result, marks the video as needing a reload and refetches the
 * user profile; on failure, shows the error briefly.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmbook.utils.toastOnUi

class PayResultListenerTwo(val videoCollectionActivity: VideoCollectionActivity) : IPayResult {
    override fun paySuccess(payResult: String) {
        videoCollectionActivity.toastOnUi(payResult)
        videoCollectionActivity.needReLoadVideo = true
        videoCollectionActivity.viewModel.getUserProfile()
    }

    override fun payFail(payError: String) {
        ToastUtils.showShort(payError)
    }
}

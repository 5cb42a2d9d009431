/*
 * Lets the user pick one photo for each side of the ID card and uploads each at once through
 * UserViewModel, keeping the returned values in front and back. Submitting needs both values,
 * sends them through WalletViewModel and closes on success. Both sides share one upload result, so
 * pickingFront records which side the latest upload belongs to.
 */
package com.teltavik.pmbook.ui.newpage

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityImproveRealNameBinding
import com.teltavik.pmbook.ui.newpage.utils.PicSelUtils
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.utils.toastOnUi

/** 完善实名信息: the ID card's two sides, uploaded and kept on the account, which card withdrawals need. */
class ImproveRealNameActivity : VMBaseActivity<ActivityImproveRealNameBinding, UserViewModel>() {

    override val viewModel by viewModels<UserViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityImproveRealNameBinding.inflate(layoutInflater)
    }
    private var front = ""
    private var back = ""
    /**
     * Set just before each upload and read by the upload observer.
     */
    private var pickingFront = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.include.realNameFront.setOnClickListener { pick(true) }
        binding.include.realNameBack.setOnClickListener { pick(false) }
        viewModel.uploadImgResult.observe(this) {
            // The loading dialog closes on every upload result, failed or not.
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                // A null data is stored as empty, which the submit check treats as not uploaded.
                if (pickingFront) front = it.data ?: "" else back = it.data ?: ""
            }
        }
        walletViewModel.improveRealNameResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("提交成功")
                finish()
            }
        }
        binding.rtvConfim.setOnClickListener {
            // Submitting is blocked until both sides hold a value.
            if (front.isEmpty() || back.isEmpty()) {
                toastOnUi("请上传身份证正反面照片")
                return@setOnClickListener
            }
            walletViewModel.improveRealName(front, back)
        }
    }

    private fun pick(front: Boolean) {
        // Picks a single image; a cancelled pick gives no path and returns without changing
        // anything.
        PicSelUtils.selPic(1, this, ArrayList(), false) { result ->
            val path = result?.firstOrNull()?.realPath ?: return@selPic
            pickingFront = front
            (if (front) binding.include.realNameFront else binding.include.realNameBack).loadNormalImage(this, path)
            showLoading("上传中...")
            viewModel.uploadImg("", path, "3")
        }
    }
}

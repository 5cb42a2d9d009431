/*
 * Collects a feedback message, optional phone and QQ fields and one picture, then submits them
 * through UserViewModel. Picking a picture shows it at once and starts an upload. When checkCode
 * accepts the upload result, the returned path is stored in upLoadImgPath. Commit sends whatever
 * path is stored at that moment, so a picture is only attached if its upload finished before the
 * tap. Both view-model results close the loading dialog, and a successful submission closes the
 * screen.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityFeedBackBinding
import com.teltavik.pmbook.ui.newpage.FeedBackHistoryActivity
import com.teltavik.pmbook.ui.newpage.utils.PicSelUtils
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi

class FeedbackActivity : VMBaseActivity<ActivityFeedBackBinding, UserViewModel>() {
    var selectList: List<LocalMedia> = ArrayList()
    var uploadList: List<String> = ArrayList()
    /**
     * Holds the server path from the last accepted upload; it stays empty until one succeeds and
     * keeps its previous value when an upload is rejected.
     */
    var upLoadImgPath: String = ""

    override val viewModel by viewModels<UserViewModel>()

    // The view is inflated here; the content view is set by the base class.
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }.setRightText("反馈列表").setOnRightTextClickListener {
            startActivity(Intent(this, FeedBackHistoryActivity::class.java).putExtras())
        }

        binding.ivPic.setOnClickListener {
            // 进入相册
            PicSelUtils.selPic(1, this, ArrayList(), false) { result ->
                result?.let {
                    // Only the first returned entry is used, and a null realPath becomes an empty
                    // string for both the preview and the upload.
                    binding.ivPic.loadNormalImage(this, it[0]?.realPath ?: "")
                    viewModel.uploadImg("", it[0]?.realPath ?: "", "7")
                    showLoading("上传中...")
                }
            }
        }


        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 400, so 12 typed characters display as 12/400.
                binding.tvNumText.text = "${editable.toString().length}/400"

            }
        })

        binding.rtvCommit.setOnClickListener {
            val content = binding.etContent.text.toString()
            // An empty message stops here, before any loading dialog or request, while the phone
            // and QQ fields may be left empty.
            if (TextUtils.isEmpty(content)) {
                toastOnUi("请输入您遇到的问题或建议")
                return@setOnClickListener
            }
            showLoading()
            viewModel.feedBack(
                content,
                upLoadImgPath,
                binding.etPhone.text.toString(),
                binding.etQq.text.toString()
            )
        }

        // Loading is dismissed whatever the status, and a rejected upload leaves upLoadImgPath as
        // it was.
        viewModel.uploadImgResult.observe(this) {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                upLoadImgPath = it.data ?: ""
            }
        }
        viewModel.feedBackResult.observe(this) {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                toastOnUi("反馈成功")
                finish()
            }
        }
    }
}

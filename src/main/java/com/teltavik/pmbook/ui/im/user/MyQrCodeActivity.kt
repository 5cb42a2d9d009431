/*
 * Shows the logged-in user's avatar, name and QR code, all read from prefs; a missing value
 * becomes empty.
 */
package com.teltavik.pmbook.ui.im.user

import android.os.Bundle
import com.king.zxing.util.CodeUtils
import com.teltavik.pmbook.base.BaseActivity
import com.teltavik.pmbook.databinding.ActivityMyQrCodeBinding
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.utils.getPrefString

/** The user's own QR code, "userID-<id>", which the scan screen reads back as a friend request. */
class MyQrCodeActivity : BaseActivity<ActivityMyQrCodeBinding>() {
    override val binding by lazy { ActivityMyQrCodeBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("我的二维码").setOnLeftTextClickListener { finish() }
        binding.ivHeader.loadRoundImage(this, getPrefString("userHeadImg", "") ?: "")
        binding.tvName.text = getPrefString("userName", "") ?: ""
        val userId = getPrefString("userId", "") ?: ""
        // 600 is the code's size in pixels; a userId of "42" encodes as "userID-42".
        binding.ivCode.setImageBitmap(CodeUtils.createQRCode("userID-$userId", 600))
    }
}

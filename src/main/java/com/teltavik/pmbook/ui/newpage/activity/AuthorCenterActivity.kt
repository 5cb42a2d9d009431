/*
 * Fills a fixed page with the app icon, instructions and the author platform address, and copies
 * that address to the clipboard on tap with a confirmation toast; nothing is loaded.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseActivity
import com.teltavik.pmbook.databinding.ActivityWriterNameSubmitBinding
import com.teltavik.pmbook.utils.toastOnUi

/** The author centre: where to publish works (the author platform's address, copied on tap). */
class AuthorCenterActivity : BaseActivity<ActivityWriterNameSubmitBinding>() {
    override val binding by lazy { ActivityWriterNameSubmitBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("创作中心").setOnLeftTextClickListener { finish() }
        binding.imageView.setImageResource(R.mipmap.ic_launcher)
        binding.textView2.text = "在电脑浏览器中打开以下地址，登录作者后台即可创建作品、上传章节"
        binding.textView3.text = AUTHOR_PLATFORM_URL
        binding.copyUrl.text = "复制链接"
        binding.copyUrl.setOnClickListener {
            ClipboardUtils.copyText(AUTHOR_PLATFORM_URL)
            toastOnUi("复制成功")
        }
    }

    companion object {
        /**
         * The shown text and the copied text both come from this one constant, so they cannot
         * differ.
         */
        const val AUTHOR_PLATFORM_URL = "https://author.pmbook.example/"
    }
}

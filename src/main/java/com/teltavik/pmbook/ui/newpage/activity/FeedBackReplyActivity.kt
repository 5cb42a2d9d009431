/*
 * Fills the view from the intent extras and the stored user name, with no request. The reply block
 * shows either a waiting notice or the platform's reply, depending on replyStatus.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import com.teltavik.pmbook.base.BaseActivity
import com.teltavik.pmbook.databinding.ActivityFeedBackReplyBinding
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.utils.getPrefString

/** One feedback and the platform's reply, from the extras the history list passes. */
class FeedBackReplyActivity : BaseActivity<ActivityFeedBackReplyBinding>() {
    override val binding by lazy { ActivityFeedBackReplyBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("反馈详情").setOnLeftTextClickListener { finish() }
        binding.tvNickName.text = getPrefString("userName", "") ?: ""
        binding.tvContent.text = intent.getStringExtra("content")
        binding.tvTime.text = intent.getStringExtra("createTime")
        // The image row is hidden in every case.
        binding.rvImg.gone()
        // A missing replyStatus counts as 0, so the waiting notice shows and the reply time is
        // cleared.
        if (intent.getIntExtra("replyStatus", 0) == 0) {
            binding.tvReplyTitle.text = "待回复"
            binding.tvReplyContent.text = "我们已收到您的反馈，会尽快回复"
            binding.tvReplyTime.text = ""
        } else {
            binding.tvReplyTitle.text = "平台回复"
            binding.tvReplyContent.text = intent.getStringExtra("replyContent")
            binding.tvReplyTime.text = intent.getStringExtra("replyTime")
        }
    }
}

/*
 * Requests one notice by its id on open and writes its title, time and content, each blank when
 * missing.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityPlatfromMsgDetailsBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.MsgViewModel

/** One platform notice, by the extra "noticeId"; opening it marks it read. */
class PlatfromMsgDetailsActivity : VMBaseActivity<ActivityPlatfromMsgDetailsBinding, MsgViewModel>() {
    override val binding by lazy { ActivityPlatfromMsgDetailsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MsgViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("公告详情").setOnLeftTextClickListener { finish() }
        viewModel.platfromMsgDetailsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                binding.tvTitle.text = it.data?.title ?: ""
                binding.tvTime.text = it.data?.createTime ?: ""
                binding.tvContent.text = it.data?.content ?: ""
            }
        }
        // A missing extra sends an empty id.
        viewModel.getPlatfromMsgDetails(intent.getStringExtra("noticeId") ?: "")
    }
}

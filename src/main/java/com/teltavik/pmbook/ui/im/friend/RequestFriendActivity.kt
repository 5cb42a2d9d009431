/*
 * Shows the target user's name from the social homepage request and sends them a friend
 * application with the trimmed note. The IM connection is started here only when the app reports
 * it down. A successful send toasts and closes the screen.
 */
package com.teltavik.pmbook.ui.im.friend

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.App
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityRequestFriendBinding
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.toastOnUi

/** Sends a friend application, with a few words, to the user of the extra "userId". */
class RequestFriendActivity : VMBaseActivity<ActivityRequestFriendBinding, IMViewModel>() {
    override val viewModel by viewModels<IMViewModel>()
    override val binding by lazy { ActivityRequestFriendBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val userId = intent.getStringExtra("userId") ?: ""
        binding.titleBarView.setTitleMainText("添加好友").setOnLeftTextClickListener { finish() }
        binding.tvSend.setOnClickListener {
            // While disconnected a tap does nothing; the connect started in onActivityCreated must
            // complete first.
            if (App.getInstance()?.imIsConnect != true) return@setOnClickListener
            ImUtil.addFriend(userId, binding.etExtra.text.toString().trim()) {
                toastOnUi("好友申请已发送")
                finish()
            }
        }
        viewModel.getSocializeHomepageResult.observe(this) {
            if (checkCode(it.status, it.msg)) binding.tvName.text = it.data?.custName
        }
        viewModel.getRongCloudTokenResult.observe(this) {
            // The connect callback is empty: this screen only needs the connection to be open
            // before a send.
            if (checkCode(it.status, it.msg)) ImUtil.connect(it.data.orEmpty()) {}
        }
        // The name request does not depend on the IM connection, so it runs straight away.
        viewModel.getSocializeHomepage(userId)
        if (App.getInstance()?.imIsConnect != true) viewModel.getRongCloudToken()
    }
}

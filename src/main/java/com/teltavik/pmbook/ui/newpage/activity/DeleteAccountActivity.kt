/*
 * Puts the deletion request behind the notice checkbox and a confirm pop-up. The path runs: tap
 * next, checkbox ticked, pop-up, callback value 1 calls deleteAccount, then the observer acts on
 * the result. On success it clears the stored login state and opens login.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityDeleteAccountBinding
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.toastOnUi

/**
 * Asks for account deletion (person/logOff). The account is deleted after 7 days; logging in
 * before then offers to cancel. Logs out on success.
 */
class DeleteAccountActivity : VMBaseActivity<ActivityDeleteAccountBinding, UserViewModel>() {
    override val binding by lazy { ActivityDeleteAccountBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<UserViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("注销账号").setOnLeftTextClickListener { finish() }
        binding.tvTime.text = "提交申请后账号将在7天后注销，期间登录可取消注销"
        binding.tvDeal.text = "我已阅读并同意《账号注销须知》"
        binding.rtvNext.setOnClickListener {
            // With the box unticked, only a toast appears and no pop-up opens.
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请先阅读并同意《账号注销须知》")
                return@setOnClickListener
            }
            XPopup.Builder(this).asCustom(ConfimPop(this, "注销后账号数据将无法恢复，确定注销吗？", "取消", "确定注销") {
                // Only a callback value of 1 sends the request; any other value does nothing.
                if (it == 1) viewModel.deleteAccount()
            }).show()
        }
        viewModel.deleteAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.msg)
                // Clears the stored login flag and token before opening login. finish keeps the
                // back button from returning to this screen.
                putPrefBoolean("isLogin", false)
                putPrefString("token", "")
                LoginActivity.start(this)
                finish()
            }
        }
    }
}

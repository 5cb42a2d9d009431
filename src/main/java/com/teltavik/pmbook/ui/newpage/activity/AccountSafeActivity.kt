/*
 * Shows the account id from the user profile and links to the password, real-name and deletion
 * screens. The profile is requested in onResume rather than once at creation, so it reloads each
 * time the user comes back from one of those screens.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivitySetAccountSafeBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.startActivity

/** Account safety: the account id, and the ways to reset the password, verify the name or delete the account. */
class AccountSafeActivity : VMBaseActivity<ActivitySetAccountSafeBinding, UserViewModel>() {
    override val binding by lazy { ActivitySetAccountSafeBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<UserViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("账号安全").setOnLeftTextClickListener { finish() }
        binding.rtvResetPwd.setOnClickListener { startActivity<ForgetSignPhoneActivity>() }
        binding.rllToRealName.setOnClickListener { startActivity<RealNameActivity>() }
        binding.rtvDeleteAccount.setOnClickListener { startActivity<DeleteAccountActivity>() }
        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // A missing id blanks the label instead of leaving old text. A rejected status
                // leaves it unchanged.
                binding.tvCustomId.text = it.data?.customerId ?: ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserProfile()
    }
}

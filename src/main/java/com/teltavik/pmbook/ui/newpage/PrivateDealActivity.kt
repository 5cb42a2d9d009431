/*
 * Requests one agreement by its type code and shows its title in the title bar and its text in the
 * body. The observer is registered before the request is made, and when checkCode rejects the
 * status it returns early, leaving the title and body as they were.
 */
package com.teltavik.pmbook.ui.newpage

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityPrivateDealBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel

/** Shows the agreement of the extra "agtType" (1 user agreement, 2 privacy policy, ...). */
class PrivateDealActivity : VMBaseActivity<ActivityPrivateDealBinding, LoginViewModel>() {

    override val viewModel: LoginViewModel by viewModels()
    override val binding by lazy { ActivityPrivateDealBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        viewModel.agreementResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            binding.titleBarView.setTitleMainText(it.data?.title ?: "")
            binding.tvContent.text = it.data?.content
        }
        // Without the extra, type "1" is requested.
        viewModel.getAgreement(intent.getStringExtra("agtType") ?: "1")
    }
}

/*
 * Shows the platform plan text. On creation it registers an observer on the view model's agreement
 * result and then requests agreement type "7". When the response passes the status check, the
 * returned content fills the text view.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityPlatfromPlanBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel

/** 平台计划: the platform plan text (agreement type "7"). */
class PlatfromPlanActivity : VMBaseActivity<ActivityPlatfromPlanBinding, LoginViewModel>() {

    override val viewModel by viewModels<LoginViewModel>()
    override val binding by lazy { ActivityPlatfromPlanBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        viewModel.agreementResult.observe(this) {
            if (checkCode(it.status, it.msg)) binding.tvContent.text = it.data?.content
        }
        // Requested only after the observer is registered, so the reply always reaches the text
        // view.
        viewModel.getAgreement("7")
    }
}

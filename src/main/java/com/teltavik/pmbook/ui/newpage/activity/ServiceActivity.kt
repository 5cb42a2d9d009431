/*
 * Shows the customer service contact. It requests service info from UserViewModel and, when
 * checkCode accepts the response, loads custServiceUrl as an image into ivCode and custServiceName
 * into tvTitle.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityServiceBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import kotlin.LazyThreadSafetyMode

class ServiceActivity : VMBaseActivity<ActivityServiceBinding, UserViewModel>() {

    override val viewModel by viewModels<UserViewModel>()
    override val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityServiceBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.setOnLeftTextClickListener {
                finish()
            }

            viewModel.getServiceInfo()
            viewModel.serviceInfoSucResult.observe(this@ServiceActivity, Observer {
                if (this@ServiceActivity.checkCode(it.status, it.msg)) {
                    // A null custServiceUrl is passed on as an empty string. A response that
                    // checkCode rejects leaves both views unchanged.
                    ivCode.loadNormalImage(this@ServiceActivity,it.data!!.custServiceUrl?:"")
                    tvTitle.text = it.data!!.custServiceName
                }
            })
        }
    }
}

/*
 * A static page: it sets the title and shows one image resource, loading nothing.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseActivity
import com.teltavik.pmbook.databinding.ActivivtyCheckLicenceBinding

/** The platform's licence picture. */
class PlatfromLicenceActivity : BaseActivity<ActivivtyCheckLicenceBinding>() {
    override val binding by lazy { ActivivtyCheckLicenceBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("平台许可证").setOnLeftTextClickListener { finish() }
        binding.ivImage.setImageResource(R.mipmap.ic_launcher)
    }
}

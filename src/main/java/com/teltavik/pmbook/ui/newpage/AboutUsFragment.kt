package com.teltavik.pmbook.ui.newpage

import android.os.Bundle
import android.view.View
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseFragment
import com.teltavik.pmbook.databinding.ActivityAboutUsBinding
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class AboutUsFragment : BaseFragment(R.layout.activity_about_us){
    private val binding: ActivityAboutUsBinding by viewBindingFragment(ActivityAboutUsBinding::bind)
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The end year is computed from the current time each time the view is created, so the
            // range stays current without editing this string.
            tvCopyRight.text = "Example Ltd. 版权所有\nCopyright © 2023-${Singleton.timeStampY(System.currentTimeMillis())}"
            tvVersion.text = "V1.0.2"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the title on the host activity, so whichever activity shows this fragment gets the
        // about-us title.
        activity?.setTitle(R.string.about_us)
    }
}

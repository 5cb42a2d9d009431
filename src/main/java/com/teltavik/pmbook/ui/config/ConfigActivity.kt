/*
 * Reads the "configTag" extra, places the matching fragment into configFrameLayout under that same
 * tag, and mirrors every activity title change into the title bar. The title bar's left text
 * closes the screen.
 */
package com.teltavik.pmbook.ui.config

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityConfigBinding
import com.teltavik.pmbook.ui.newpage.AboutUsFragment

/** Hosts the settings page the extra "configTag" names ("aboutUsConfig": about us); an unknown tag closes. */
class ConfigActivity : VMBaseActivity<ActivityConfigBinding, ConfigViewModel>() {
    override val binding by lazy { ActivityConfigBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ConfigViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // A missing extra matches no tag, so it falls to the else branch like any unknown tag.
        val configTag = intent.getStringExtra("configTag") ?: ""
        val fragment: Fragment = when (configTag) {
            "aboutUsConfig" -> AboutUsFragment()
            else -> {
                finish()
                // The return leaves onActivityCreated at once, so no fragment transaction runs on
                // a finishing activity.
                return
            }
        }
        // After recreation the fragment manager restores the tagged fragment itself; replacing
        // only when the tag is absent keeps a second copy from being added over it.
        if (supportFragmentManager.findFragmentByTag(configTag) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.configFrameLayout, fragment, configTag).commit()
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A null title shows as empty text.
        binding.titleBarView.setTitleMainText(title ?: "")
    }
}

/*
 * Settings screen whose rows open ConfigActivity with a configTag extra that selects the about-us
 * or the user-profile config. It shows the cache size reported by DataCleanManager and clears the
 * cache after confirmation. Logging out resets the stored login flag and token before opening
 * LoginActivity.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseFragment
import com.teltavik.pmbook.databinding.ActivitySettingBinding
import com.teltavik.pmbook.lib.dialogs.alert
import com.teltavik.pmbook.ui.config.ConfigActivity
import com.teltavik.pmbook.ui.newpage.utils.DataCleanManager
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/**
 * 设置页
 */
class SettingFragment : BaseFragment(R.layout.activity_setting)
{
    val binding by viewBindingFragment { fragment: Fragment ->
        ActivitySettingBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.e(">>> ", "onFragmentCreated")


        binding.rtvAboutUs.setOnClickListener {
            LogUtils.e(">>> ", "setOnClickListener")
            val intent = Intent(requireContext() ,ConfigActivity::class.java)
            intent.putExtra("configTag","aboutUsConfig")
            startActivity(intent)
        }

        binding.rtvUserProfile.setOnClickListener {
            val intent = Intent(requireContext() ,ConfigActivity::class.java)
            intent.putExtra("configTag","userProfileConfig")
            startActivity(intent)
        }

        val tvCacheSize = binding.tvCacheSize
        // Read once when the view is created and not refreshed later, except by clearCache.
        tvCacheSize.setText(DataCleanManager.getTotalCacheSize(requireActivity()))

        binding.rllCache.setOnClickListener{
            clearCache()
        }

        binding.rtvLogout.setOnClickListener{
            // isLogin becomes false and token an empty string; this fragment does not finish its
            // own activity after starting LoginActivity.
            putPrefBoolean("isLogin",false)
            putPrefString("token","")
            LoginActivity.start(requireContext())
        }
    }

    private fun clearCache(){
        // The cache is deleted only from the OK button; the no button just dismisses the dialog.
        requireContext().alert(R.string.clear_cache, R.string.sure_del){
            okButton {
                DataCleanManager.clearAllCache(requireContext())
                // The label is set to a fixed text instead of measuring the cache again.
                binding.tvCacheSize.setText("0Kb")
                toastOnUi(R.string.clear_cache_success)
            }
            noButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}

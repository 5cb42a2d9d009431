/*
 * Requests the user's data once, then writes the current and next circle levels into two labels.
 * Each level appears with its reward percent.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCircleLeaderBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel

/** 圈主等级: the user's circle level and the next one, with the share of allocations each pays. */
class CircleLeaderActivity : VMBaseActivity<ActivityCircleLeaderBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityCircleLeaderBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        viewModel.getLingshiResult.observe(this) {
            // The labels are written only for an accepted status with data. A missing level name
            // shows as empty, and each reward goes through finialDouble before the percent sign.
            if (checkCode(it.status, it.msg)) it.data?.let { d ->
                binding.tvCurrentLevel.text = "当前身份：${d.circleLevelName ?: ""}（分配利润${d.circleLevelReward.finialDouble()}%）"
                binding.tvNextLevel.text = "下一等级：${d.nextCircleLevelName ?: ""}（分配利润${d.nextCircleLevelReward.finialDouble()}%）"
            }
        }
        viewModel.getLingshi()
    }
}

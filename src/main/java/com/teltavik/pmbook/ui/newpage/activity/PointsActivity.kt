/*
 * Converts points into spirit stones. It loads the user's score detail and shows the score, the
 * stones and the conversion rate, keeping the score for checking input. The confirm button checks
 * the typed amount against that stored score before asking for the change. A successful change
 * clears the field and reloads the detail, which also refreshes the stored score.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityPointsBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.utils.doubleToFourStr
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.utils.toastOnUi

/** 确权: turns points into spirit stones at the backend's rate. */
class PointsActivity : VMBaseActivity<ActivityPointsBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityPointsBinding.inflate(layoutInflater) }
    /**
     * Last score from the detail response. It stays 0.0 until that reply arrives, so any positive
     * entry before then is rejected as insufficient.
     */
    private var score = 0.0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        viewModel.scoreChangeDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) it.data?.let { d ->
                score = d.score
                binding.tvScore.text = "我的锚豆积分：" + d.score.doubleToDoubleStr()
                binding.tvStones.text = "我的灵石：" + doubleToFourStr(d.stones)
                binding.tvRule.text = "${d.scorePerStone.finialDouble()}锚豆积分可确权1灵石"
            }
        }
        viewModel.scoreChangeResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("确权成功")
                binding.etScore.setText("")
                viewModel.scoreChangeDetail()
            }
        }
        binding.rtvConfim.setOnClickListener {
            // Empty or non-numeric input becomes 0.0 and falls into the first branch; for example,
            // "abc" becomes 0.0 and shows the prompt to enter points.
            val count = binding.etScore.text.toString().toDoubleOrNull() ?: 0.0
            when {
                count <= 0 -> toastOnUi("请输入要确权的锚豆积分")
                count > score -> toastOnUi("锚豆积分不足")
                else -> viewModel.scoreChange(count)
            }
        }
        viewModel.scoreChangeDetail()
    }
}

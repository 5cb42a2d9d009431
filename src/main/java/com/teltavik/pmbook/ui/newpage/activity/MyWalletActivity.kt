/*
 * Shows the balance and the income or expense movements, switched by two tabs. onResume reloads
 * the balance and the tab kept in type, so both update after returning from withdrawal and the
 * chosen tab is kept. showDetails is the one path that sets the tab state, the adapter's sign and
 * the request.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMyWalletBinding
import com.teltavik.pmbook.ui.newpage.adapter.DetailsAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.getWalletDetailList

/**
 * 我的钱包: the balance, the way to withdrawal and the money movements (income or expenses).
 * Started with "needScroll" true, it opens scrolled down to the movements.
 */
class MyWalletActivity : VMBaseActivity<ActivityMyWalletBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMyWalletBinding.inflate(layoutInflater)
    }
    private val adapter = DetailsAdapter()

    /** 1 income, 2 expenses. */
    private var type = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvWithdraw.setOnClickListener {
            startActivity(Intent(this, WithdrawalActivity::class.java))
        }
        binding.rvDetails.layoutManager = LinearLayoutManager(this)
        binding.rvDetails.adapter = adapter
        binding.detailsIncome.setOnClickListener { showDetails(1) }
        binding.detailsExpenses.setOnClickListener { showDetails(2) }
        viewModel.assetsDetailsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // A missing balance is shown as 0.0, formatted by doubleToDoubleStr.
                binding.tvBalance.text = (it.data?.blance ?: 0.0).doubleToDoubleStr()
            }
        }
        viewModel.walletDetailListResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        if (intent.getBooleanExtra("needScroll", false)) {
            // Posted so that layout has run and llDetails.top holds its real offset before the
            // scroll.
            binding.nsvContent.post { binding.nsvContent.smoothScrollTo(0, binding.llDetails.top) }
        }
    }

    private fun showDetails(type: Int) {
        this.type = type
        binding.detailsIncome.isSelected = type == 1
        binding.detailsExpenses.isSelected = type == 2
        // Income rows get a "+" flag and expense rows a "-".
        adapter.setFlag(if (type == 1) "+" else "-")
        // Asks for the first page of at most 50 rows of the chosen type.
        viewModel.getWalletDetailList(mapOf("type" to type, "pageNo" to 1, "pageSize" to 50))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getAssetsDetails()
        // Requests again for the remembered tab, which is 1 on first start.
        showDetails(type)
    }
}

/*
 * Lists the withdrawal accounts with pull-to-refresh only. Load-more is off, so a single request
 * for page 0 fills the whole list. The same request runs on open and on each pull. The observer
 * stops the refresh before it checks the status, so the spinner also stops on failure.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityAccountListBinding
import com.teltavik.pmbook.ui.newpage.adapter.AccountAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel

/** 账户管理: the user's withdrawal accounts (Alipay and bank cards). */
class AccountListActivity : VMBaseActivity<ActivityAccountListBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAccountListBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("账户管理").setOnLeftTextClickListener { finish() }
        // The click callback is empty, so the rows only display.
        val adapter = AccountAdapter(this) {}
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        binding.tvEpmty.text = "暂无提现账户"
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setOnRefreshListener { viewModel.getAccountList(0) }
        viewModel.accountListResult.observe(this) {
            binding.srlRefresh.finishRefresh()
            if (checkCode(it.status, it.msg)) {
                adapter.submitList(it.data)
                // The empty label shows only when a successful reply has no accounts; on failure
                // it keeps its last state.
                binding.tvEpmty.visibleOrGone(it.data.isNullOrEmpty())
            }
        }
        viewModel.getAccountList(0)
    }
}

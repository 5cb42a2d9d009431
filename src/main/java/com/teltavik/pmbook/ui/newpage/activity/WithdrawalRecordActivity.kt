/*
 * Lists withdrawal records with pull-to-refresh and load-more, ten per request. load records the
 * requested page in loadingPage, and the observer copies it to page only when the reply succeeds.
 * A failed load-more therefore leaves page unchanged, and the next attempt asks for the same page
 * again. Page 1 replaces the list, later pages append, and a short page ends load-more.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityAccountListBinding
import com.teltavik.pmbook.databinding.ItemDetailsBinding
import com.teltavik.pmbook.ui.newpage.entity.WalletDetailsEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.getWithdrawalRecord

/** 提现记录: the user's withdrawals, newest first, ten a page. */
class WithdrawalRecordActivity : VMBaseActivity<ActivityAccountListBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAccountListBinding.inflate(layoutInflater)
    }
    private val adapter = RecordAdapter()
    /**
     * Last page loaded successfully; load-more asks for page + 1.
     */
    private var page = 1
    /**
     * Page of the request in flight, copied to page when its reply succeeds.
     */
    private var loadingPage = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("提现记录").setOnLeftTextClickListener { finish() }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        binding.tvEpmty.text = "暂无提现记录"
        binding.srlRefresh.setOnRefreshListener { load(1) }
        binding.srlRefresh.setOnLoadMoreListener { load(page + 1) }
        viewModel.withdrawRecordResult.observe(this) {
            // Both indicators are stopped on every reply, whichever action started the request.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            if (checkCode(it.status, it.msg)) {
                page = loadingPage
                val list = it.data?.list.orEmpty()
                if (page == 1) adapter.submitList(list) else adapter.addAll(list)
                // The empty text shows only when the adapter holds no rows after the update.
                binding.tvEpmty.visibleOrGone(adapter.items.isEmpty())
                // Fewer than ten rows means there is no further page. For example, a reply of 7
                // turns off load-more, while exactly 10 allows one more request.
                if (list.size < 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        load(1)
    }

    private fun load(page: Int) {
        loadingPage = page
        // The request body is JSON such as {"pageNo":2,"pageSize":10}.
        viewModel.getWithdrawalRecord(Gson().toJson(mapOf("pageNo" to page, "pageSize" to 10)))
    }

    private class RecordAdapter : BaseQuickAdapter<WalletDetailsEntity.Record, RecordAdapter.Holder>() {
        class Holder(
            parent: ViewGroup,
            val binding: ItemDetailsBinding = ItemDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: Holder, position: Int, item: WalletDetailsEntity.Record?) {
            item ?: return
            /**
             * Types 1 and 2 show as Alipay and WeChat; any other value shows as bank card.
             */
            holder.binding.itemName.text = "提现到" + when (item.accountType) {
                1 -> "支付宝"
                2 -> "微信"
                else -> "银行卡"
            }
            holder.binding.itemTime.text = item.createTime ?: ""
            /**
             * Shown as an outgoing amount with a leading minus sign.
             */
            holder.binding.itemMoney.text = "-" + item.amount.doubleToDoubleStr()
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = Holder(parent)
    }
}

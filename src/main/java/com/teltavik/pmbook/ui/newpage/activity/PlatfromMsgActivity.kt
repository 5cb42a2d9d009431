/*
 * Pages the notices with pull-to-refresh and load-more, and one counter is shared by the request
 * and the result observer. Refresh, onResume and mark-all-read reset to page 1 and replace the
 * list; load-more increments the counter and appends. The observer reads page to choose which
 * indicator to stop, so page must still hold the requested number when the reply arrives.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMsgBinding
import com.teltavik.pmbook.ui.newpage.adapter.PlatfromMsgAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.MsgViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi

/** The platform notices, paged; "全部已读" marks them all read, a row opens the notice. */
class PlatfromMsgActivity : VMBaseActivity<ActivityMsgBinding, MsgViewModel>() {
    override val binding by lazy { ActivityMsgBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MsgViewModel>()

    /**
     * Number of the page last requested, starting at 1.
     */
    var page = 1
    lateinit var mAdapter: PlatfromMsgAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("公告").setRightText("全部已读")
            .setOnLeftTextClickListener { finish() }
            .setOnRightTextClickListener { viewModel.readAll() }
        mAdapter = PlatfromMsgAdapter(this) { msg ->
            startActivity(
                Intent(this, PlatfromMsgDetailsActivity::class.java).putExtras("noticeId" to (msg.noticesId ?: ""))
            )
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getPlatfromMsg(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            viewModel.getPlatfromMsg(page)
        }
        viewModel.platfromMsgListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val list = it.data!!.list
                if (page == 1) {
                    mAdapter.setItems(list)
                    binding.srlRefresh.finishRefresh()
                } else {
                    mAdapter.addItems(list)
                    binding.srlRefresh.finishLoadMore()
                }
                // Fewer than 10 rows ends load-more. Example: 7 rows on page 3 means no page 4 is
                // offered.
                if (list.size < 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                // A failed load-more steps the counter back. Example: a failure on page 3 returns
                // page to 2, so the next load-more asks for 3 again.
                page--
                binding.srlRefresh.finishLoadMore()
            }
        }
        viewModel.readAllResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("已全部标为已读")
                page = 1
                // Reloads from page 1 so the list shows the new read state.
                viewModel.getPlatfromMsg(page)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        viewModel.getPlatfromMsg(page)
    }
}

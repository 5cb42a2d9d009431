/*
 * Pages through the user's feedback in a pull-to-refresh layout. page holds the page last
 * requested: refresh resets it to 1, load-more raises it, and the single result observer uses it
 * to choose between replacing and appending and to decide which spinner to stop. A failed
 * load-more steps page back, so the next attempt asks for the same page.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMsgBinding
import com.teltavik.pmbook.ui.newpage.activity.FeedBackReplyActivity
import com.teltavik.pmbook.ui.newpage.adapter.FeedBackListAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.putExtras

/** The user's feedback, newest first, paged; a row opens its reply. */
class FeedBackHistoryActivity : VMBaseActivity<ActivityMsgBinding, UserViewModel>() {
    override val binding by lazy { ActivityMsgBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<UserViewModel>()

    var page = 1
    lateinit var mAdapter: FeedBackListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("反馈列表").setOnLeftTextClickListener { finish() }
        // A row's fields go to the reply screen as extras; null text becomes an empty string, and
        // replyStatus is passed as it is.
        mAdapter = FeedBackListAdapter(this) { item ->
            startActivity(
                Intent(this, FeedBackReplyActivity::class.java).putExtras(
                    "content" to (item.content ?: ""),
                    "createTime" to (item.createTime ?: ""),
                    "replyStatus" to item.replyStatus,
                    "replyContent" to (item.replyContent ?: ""),
                    "replyTime" to (item.replyTime ?: "")
                )
            )
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getFeedBackList(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // page is raised before the request, so the observer already sees the new value.
            page++
            viewModel.getFeedBackList(page)
        }
        viewModel.feedBackListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val list = it.data!!.list
                // Page 1 replaces the list and stops the refresh spinner; later pages append and
                // stop the load-more spinner.
                if (page == 1) {
                    mAdapter.setItems(list)
                    binding.srlRefresh.finishRefresh()
                } else {
                    mAdapter.addItems(list)
                    binding.srlRefresh.finishLoadMore()
                }
                // Ten rows is taken as a full page: 7 rows on page 3 switch load-more off, while a
                // full 10 leave it on.
                if (list.size < 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                // The failed page is given back, so the next load-more requests it again.
                page--
                binding.srlRefresh.finishLoadMore()
            }
        }
        // The first load asks for page 1.
        viewModel.getFeedBackList(page)
    }
}

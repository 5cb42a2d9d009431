/*
 * Shows the user's MD balances and a paged list of MD records, both loaded through
 * AssetsViewModel. Balances come from the details result, which is fetched again on every resume.
 * Records arrive page by page and either replace or extend the adapter's list. The page field
 * links the refresh and load-more listeners, which set it before each request, to the list
 * observer, which reads it to decide how to apply the response.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.MyMdActivityBinding
import com.teltavik.pmbook.ui.newpage.adapter.MdRecordAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.viewmodel.AssetsViewModel

class MyMDActivity : VMBaseActivity<MyMdActivityBinding, AssetsViewModel>() {
    override val binding: MyMdActivityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MyMdActivityBinding.inflate(layoutInflater)
    }
    override val viewModel: AssetsViewModel by viewModels()
    lateinit var mAdapter: MdRecordAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            this.finish()
        }
        viewModel.assetsDetailsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // A missing score or today's score is shown as 0.0; tvMyMd and tvTotalMd both
                // display the same score.
                binding.tvMyMd.text = (it.data!!.score ?: 0.0).doubleToDoubleStr()
                binding.tvTodayMd.text = (it.data!!.todayScore ?: 0.0).doubleToDoubleStr()
                binding.tvTotalMd.text = (it.data!!.score ?: 0.0).doubleToDoubleStr()
            }
        }
        mAdapter = MdRecordAdapter(this@MyMDActivity)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getAssetsMdListRecord(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            viewModel.getAssetsMdListRecord(page)
        }
        viewModel.getAssetsMdListRecord(page)
        viewModel.mdRecordListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // The choice depends on the current page value, not on the response: page 1
                // replaces the list and ends the refresh, while later pages append and end the
                // load-more.
                if (page == 1) {
                    mAdapter.submitList(it.data!!.list)
                    binding.srlRefresh.finishRefresh()
                } else {
                    mAdapter.addAll(it.data!!.list)
                    binding.srlRefresh.finishLoadMore()
                }
                // A page shorter than 10 records is the last one
                if (!it.data!!.list.isNullOrEmpty() && it.data!!.list.size < 10) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    // This rolls back the increment from the load-more listener, so a retry asks
                    // for the same page again. For example, if page 3 fails, page drops back to 2
                    // and the next load-more requests 3.
                    page--
                    binding.srlRefresh.finishLoadMore()
                }
            }
        }
    }
    /**
     * This is the record page last requested, starting at 1.
     */
    var page =1
    override fun onResume() {
        super.onResume()
        // Fetching here means the balances reload each time the screen returns to the foreground.
        viewModel.getAssetsDetails()
    }
}

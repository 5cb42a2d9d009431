/*
 * Shows the count passed by the caller and a refreshable list of earnings records, loaded on open
 * and on each pull. The observer stops the refresh indicator before the status check, so it also
 * stops on failure.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCopyrightInfoBinding
import com.teltavik.pmbook.ui.newpage.adapter.CopyRightInfoAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.CopyrightInfoViewModel

/** The copyright market's info page, opened from its count label ("count"): the earnings records. */
class CopyrightInfoActivity : VMBaseActivity<ActivityCopyrightInfoBinding, CopyrightInfoViewModel>() {

    override val binding by lazy { ActivityCopyrightInfoBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<CopyrightInfoViewModel>()

    /**
     * Created with the activity; onActivityCreated attaches it to the list.
     */
    private val adapter = CopyRightInfoAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // With no extra, orEmpty leaves the label blank.
        binding.copyrightInfoCount.text = intent.getStringExtra("count").orEmpty()
        binding.copyrightInfoRec.layoutManager = LinearLayoutManager(this)
        binding.copyrightInfoRec.adapter = adapter
        // Load-more is off, so each successful reply replaces the whole list.
        binding.copyrightInfoRefresh.setEnableLoadMore(false)
        binding.copyrightInfoRefresh.setOnRefreshListener { viewModel.getEarnings() }
        viewModel.earningsResult.observe(this) {
            binding.copyrightInfoRefresh.finishRefresh()
            if (checkCode(it.status, it.msg)) {
                adapter.submitList(it.data?.list)
            }
        }
        viewModel.getEarnings()
    }
}

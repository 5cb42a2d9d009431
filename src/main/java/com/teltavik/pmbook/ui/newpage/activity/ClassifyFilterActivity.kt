/*
 * Shows a video list for the category id passed in the intent, narrowed by three single-choice
 * filter groups (label, state and sort) and loaded page by page. On creation it asks the view
 * model for the filter options. When they arrive, the first option of each group is selected and
 * the first search runs. Tapping a filter option, pulling to refresh or loading more all call the
 * same search with the current label, state, sort and page. One observer then replaces or appends
 * the results.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityClassifyFilterBinding
import com.teltavik.pmbook.ui.newpage.adapter.ClassifyFilterResultAdapter
import com.teltavik.pmbook.ui.newpage.adapter.ClassifyTopFilterAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.widget.recycler.SpacingItemDecoration
import com.teltavik.pmbook.utils.putExtras
import kotlin.LazyThreadSafetyMode

class ClassifyFilterActivity : VMBaseActivity<ActivityClassifyFilterBinding, VideoViewModel>() {

    override val binding: ActivityClassifyFilterBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityClassifyFilterBinding.inflate(layoutInflater)
    }

    override val viewModel: VideoViewModel by viewModels()

    private lateinit var resultAdapter: ClassifyFilterResultAdapter

    private lateinit var stateListAdapter: ClassifyTopFilterAdapter

    private lateinit var labelTitleAdapter: ClassifyTopFilterAdapter

    private lateinit var sortListAdapter: ClassifyTopFilterAdapter

    /**
     * label, state and sort hold the chosen value of each filter group. They start empty, are set
     * from each group's first option when the options arrive, and are always sent together in
     * every search.
     */
    private var label = ""

    private var state = ""

    private var sort = ""

    private var typeId = ""

    /**
     * Page of the latest search request, where 1 means a fresh list. Load-more raises it before
     * asking, and the result observer lowers it again if that request fails, so the next load-more
     * asks for the same page.
     */
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty string, and that string is still passed to both
        // view model requests.
        typeId = intent.getStringExtra("typeId") ?: ""
        val bigTitle = intent.getStringExtra("bigTitle") ?: ""
        binding.titleBarView.setOnLeftTextClickListener {
            this@ClassifyFilterActivity.finish()
        }
        binding.titleBarView.titleMainText = bigTitle
        binding.smartRefresh.setOnRefreshListener {
            // A refresh restarts at page 1, and the observer then replaces the list instead of
            // appending to it.
            page = 1
            viewModel.videoSearchFilter(label, state, sort, page, typeId)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            page += 1
            viewModel.videoSearchFilter(label, state, sort, page, typeId)
        }
        labelTitleAdapter = ClassifyTopFilterAdapter(this)
        // Keeps one choice per group: clear every item's flag, mark the tapped item and store its
        // value. The whole list is redrawn because two rows change, and the page goes back to 1
        // because the filter changed.
        labelTitleAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
            labelTitleAdapter.items.forEach {
                it.select = false
            }
            labelTitleAdapter.getItem(position)!!.select = true
            label = labelTitleAdapter.getItem(position)!!.value
            labelTitleAdapter.notifyDataSetChanged()
            page = 1
            viewModel.videoSearchFilter(label, state, sort, page, typeId)
        }
        binding.labelTitleRec.adapter = labelTitleAdapter
        binding.labelTitleRec.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        stateListAdapter = ClassifyTopFilterAdapter(this)
        // Same single-choice pattern as the label group, but it updates state.
        stateListAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
            stateListAdapter.items.forEach {
                it.select = false
            }
            stateListAdapter.getItem(position)!!.select = true
            state = stateListAdapter.getItem(position)!!.value
            stateListAdapter.notifyDataSetChanged()
            page = 1
            viewModel.videoSearchFilter(label, state, sort, page, typeId)
        }
        binding.stateRec.adapter = stateListAdapter
        binding.stateRec.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        sortListAdapter = ClassifyTopFilterAdapter(this)
        // Same single-choice pattern again, this time updating sort.
        sortListAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
            sortListAdapter.items.forEach {
                it.select = false
            }
            sortListAdapter.getItem(position)!!.select = true
            sort = sortListAdapter.getItem(position)!!.value
            sortListAdapter.notifyDataSetChanged()
            page = 1
            viewModel.videoSearchFilter(label, state, sort, page, typeId)
        }
        binding.sortRec.adapter = sortListAdapter
        binding.sortRec.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        resultAdapter = ClassifyFilterResultAdapter(this)
        // Opens the detail screen for the tapped result, passing its episode id and video id along
        // with the fixed needBack and episodes values.
        resultAdapter.addOnItemChildClickListener(R.id.item_root) { _, _, position ->
            startActivity(
                Intent(this, VideoInfoActivity::class.java).putExtras(
                    "episodesId" to resultAdapter.getItem(position)!!.videoEpisodesId,
                    "videoId" to resultAdapter.getItem(position)!!.videoId,
                    "needBack" to 0,
                    "episodes" to ""
                )
            )
        }
        binding.resultRec.adapter = resultAdapter
        binding.resultRec.layoutManager = LinearLayoutManager(this)
        binding.resultRec.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.dp_40).toInt()))
        // The first search is not started here. It runs from the options observer below, so it
        // always carries the default filter values.
        viewModel.appVideoListFilter(typeId)
        viewModel.appVideoListFilterResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            it.data?.let { data ->
                // The first option of each filter group is selected by default
                data.sortTypeList?.first()?.select = true
                data.bookStateList?.first()?.select = true
                data.labelTitleList?.first()?.select = true
                // A group the server leaves out yields an empty string, so the search still runs
                // with the other filters.
                sort = data.sortTypeList?.first()?.value ?: ""
                state = data.bookStateList?.first()?.value ?: ""
                label = data.labelTitleList?.first()?.value ?: ""
                labelTitleAdapter.submitList(data.labelTitleList)
                stateListAdapter.submitList(data.bookStateList)
                sortListAdapter.submitList(data.sortTypeList)
                // page is still 1 at this point unless the user has already loaded more pages.
                viewModel.videoSearchFilter(label, state, sort, page, typeId)
            }
        }
        viewModel.videoSearchFilterResult.observe(this) {
            // On an error status the spinner is closed. For a load-more request, page is also
            // stepped back by one.
            if (!checkCode(it.status, it.msg)) {
                if (page == 1) {
                    binding.smartRefresh.finishRefresh()
                } else {
                    page -= 1
                    binding.smartRefresh.finishLoadMore()
                }
                return@observe
            }
            it.data?.let { data ->
                data.list?.let { list ->
                    if (page == 1) {
                        binding.smartRefresh.finishRefresh()
                        // Page 1 replaces the list and turns load-more back on, in case an earlier
                        // short page had turned it off.
                        binding.smartRefresh.setNoMoreData(false)
                        resultAdapter.submitList(list)
                    } else {
                        binding.smartRefresh.finishLoadMore()
                        resultAdapter.addAll(list)
                    }
                    // A page shorter than 10 items counts as the last one. For example, if page 3
                    // returns 7 items, they are appended and load-more is turned off until the
                    // next refresh.
                    if (list.size < 10) {
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

}

/*
 * Shows the books of one category in a paged, pull-to-refresh list, with four filter rows (label,
 * state, word count, sort) in a list header. The category id and title come from intent extras.
 * The view model loads the filter options through categoryLable and the book pages through
 * categoryDetails, and each result arrives on its own observed stream. The filter fields and
 * pageNo are shared state: filter taps, refresh and load-more change them, getListData sends them,
 * and the page observer reads pageNo to decide whether to replace or append.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCategoryDetailsBinding
import com.teltavik.pmbook.databinding.LayoutCategorySortHeaderBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.CategorySortSortAdapter
import com.teltavik.pmbook.ui.newpage.adapter.HomeAdapter
import com.teltavik.pmbook.ui.newpage.entity.FlowContentEntity
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.toastOnUi

class CategoryDetailsActivity : VMBaseActivity<ActivityCategoryDetailsBinding, HomeViewModel>() {
    override val binding by lazy { ActivityCategoryDetailsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<HomeViewModel>()
    /**
     * Falls back to 0 when the launching intent carries no "typeId" extra.
     */
    var typeId: Int = 0
    var typeTitle: String? = ""
    var headerBinding: LayoutCategorySortHeaderBinding? = null
    /**
     * The "-1" defaults for state, sort and word count, and the empty label, are sent as they are
     * until the user picks an option.
     */
    var bookState = "-1"
    var labelTitle = ""
    /**
     * The page is counted from 1. Refresh and every filter change set it back to 1, and load-more
     * raises it by one before fetching.
     */
    var pageNo = 1
    var sortType = "-1"
    var wordCount = "-1"
    lateinit var adapterLable: CategorySortSortAdapter
    lateinit var adapterState: CategorySortSortAdapter
    lateinit var adapterWordCount: CategorySortSortAdapter
    lateinit var adapterSort: CategorySortSortAdapter
    lateinit var mAdapter: HomeAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        typeTitle = intent.getStringExtra("typeTitle")
        typeId = intent.getIntExtra("typeId", 0)
        title = typeTitle ?: ""
        binding.titleBarView.setTitleMainText(typeTitle ?: "")
        // Opens the reader first, then the book info page shortly after
        mAdapter = HomeAdapter(mContext = this) { bean, view ->
            val intent = Intent(this@CategoryDetailsActivity, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bookUrl", bean.bookId)
            startActivity(intent)
            view.postDelayed({
                val intent2 = Intent(this@CategoryDetailsActivity, BookInfoActivity::class.java)
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent2.putExtra("bookId", bean.bookId)
                intent2.putExtra("name", bean.bookTitle)
                intent2.putExtra("author", bean.authorName)
                startActivity(intent2)
            }, 10)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        // The header is inflated against rvContent so it gets the RecyclerView's layout params,
        // but with attachToRoot false because the adapter places it.
        headerBinding = LayoutCategorySortHeaderBinding
            .inflate(layoutInflater, binding.rvContent, false)
        mAdapter.addHeaderView { headerBinding!! }

        // All four filter adapters share one pattern: store the tapped option's value, restart at
        // page 1 and refetch with every current filter.
        adapterLable = CategorySortSortAdapter {
            labelTitle = it.value
            pageNo = 1
            getListData()
        }
        adapterState = CategorySortSortAdapter {
            bookState = it.value
            pageNo = 1
            getListData()
        }
        adapterWordCount = CategorySortSortAdapter {
            wordCount = it.value
            pageNo = 1
            getListData()
        }
        adapterSort = CategorySortSortAdapter {
            sortType = it.value
            pageNo = 1
            getListData()
        }

        headerBinding!!.flLabel.adapter = adapterLable
        headerBinding!!.flState.adapter = adapterState
        headerBinding!!.flWordcount.adapter = adapterWordCount
        headerBinding!!.flSort.adapter = adapterSort
        binding.srlRefresh.setOnRefreshListener {
            pageNo = 1
            getListData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            pageNo++
            getListData()
        }
        getListData()
        // Asks for this category's filter options. They fill the four header rows when
        // dataCategoryLableResult reports status 200.
        viewModel.categoryLable(typeId)
        viewModel.dataCategoryLableResult.observe(this) {
            if (it.status == 200) {
                val listLable = ArrayList<FlowContentEntity>()
                LogUtils.e(">>>> ", "" + it.data!!.labelTitleList?.toString())
                // In each option list only the first entry starts selected. A null name or value
                // becomes an empty string, and a null list adds nothing.
                it.data!!.labelTitleList?.forEachIndexed { index, labelTitleListEntity ->
                    val flowContentEntity = FlowContentEntity()
                    flowContentEntity.select = (index == 0)
                    flowContentEntity.content = labelTitleListEntity.name ?: ""
                    flowContentEntity.value = labelTitleListEntity.value ?: ""
                    listLable.add(flowContentEntity)
                }
                // addData is called on each adapter only from this observer, so every successful
                // option result adds its entries to that row.
                adapterLable.addData(listLable)
                val listState = ArrayList<FlowContentEntity>()
                it.data!!.bookStateList?.forEachIndexed { index, labelTitleListEntity ->
                    val flowContentEntity = FlowContentEntity()
                    flowContentEntity.select = (index == 0)
                    flowContentEntity.content = labelTitleListEntity.name ?: ""
                    flowContentEntity.value = labelTitleListEntity.value ?: ""
                    listState.add(flowContentEntity)
                }
                adapterState.addData(listState)
                val listWordCount = ArrayList<FlowContentEntity>()
                it.data!!.wordCountList?.forEachIndexed { index, labelTitleListEntity ->
                    val flowContentEntity = FlowContentEntity()
                    flowContentEntity.select = (index == 0)
                    flowContentEntity.content = labelTitleListEntity.name ?: ""
                    flowContentEntity.value = labelTitleListEntity.value ?: ""
                    listWordCount.add(flowContentEntity)
                }
                adapterWordCount.addData(listWordCount)
                val listSort = ArrayList<FlowContentEntity>()
                it.data!!.sortTypeList?.forEachIndexed { index, labelTitleListEntity ->
                    val flowContentEntity = FlowContentEntity()
                    flowContentEntity.select = (index == 0)
                    flowContentEntity.content = labelTitleListEntity.name ?: ""
                    flowContentEntity.value = labelTitleListEntity.value ?: ""
                    listSort.add(flowContentEntity)
                }
                adapterSort.addData(listSort)
            } else if (it.status == 401) {
                toastOnUi("登录过期,请重新登录")
                LoginActivity.start(this)
            } else {
                toastOnUi(it.msg)
            }
        }
        viewModel.dataCategoryDetailsResult.observe(this) {
            // A successful first page, whether from the first load, a refresh or a filter change,
            // replaces the whole list and ends the refresh animation.
            if (it.status == 200 && pageNo == 1) {
                binding.srlRefresh.finishRefresh()
                mAdapter.setItems(it?.data!!)
            } else if (it.status == 401) {
                toastOnUi("登录过期,请重新登录")
                LoginActivity.start(this)
            } else if (it.status == 200) {
                binding.srlRefresh.finishLoadMore()
                mAdapter.addItems(it?.data!!)
            } else {
                // On a failure, only the indicator for the request that was running is stopped.
                // For a later page, pageNo is stepped back so the next load-more asks for the same
                // page again. For example, if page 3 fails, pageNo returns to 2 and the next
                // load-more requests 3 again.
                if (pageNo == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                    pageNo--
                }
                toastOnUi(it.msg)
            }
            // A successful page with fewer than 10 items is treated as the last one. For example,
            // 7 items disables further load-more. A full page of 10 or more leaves load-more
            // enabled.
            if (it.status == 200 && it.data!!.size < 10) {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Sends the current values of every filter field, plus pageNo and typeId, so the request
     * always matches the latest selections.
     */
    private fun getListData() {
        viewModel.categoryDetails(
            bookState = bookState,
            labelTitle = labelTitle,
            pageNo = pageNo,
            sortType = sortType,
            typeId = typeId,
            wordCount = wordCount
        )
    }


}

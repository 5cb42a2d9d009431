/*
 * Shows a paged list of the user's reading history, where each row can be opened, added to the
 * bookshelf or deleted. The activity sends requests to MsgViewModel and reacts to its LiveData
 * results. History pages fill the adapter, shelf and delete results update the row saved in
 * mPosition, and book info is saved before ReadBookActivity starts. The refresh and load-more
 * listeners share page with the history observer, which rolls it back when a load-more fails.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityReadHistoryBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.ReadHistoryAdapter
import com.teltavik.pmbook.ui.newpage.entity.ReadHistoryEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.MsgViewModel
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.visible

class ReadHistoryActivity : VMBaseActivity<ActivityReadHistoryBinding, MsgViewModel>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadHistoryBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<MsgViewModel>()
    lateinit var mAdapter: ReadHistoryAdapter
    /**
     * Row index of the latest shelf or delete request, read by the result observers when the
     * response arrives.
     */
    var mPosition = 0
    var videoId = 0

    /**
     * Resets paging to page 1; type 0 selects the history tab and shows the refresh layout, while
     * any other type hides it.
     */
    private fun selectType(type: Int) {
        page = 1
        binding.readHistory.isSelected = type == 0
        binding.refreshLayout.visibleOrGone(type == 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.gone()
        binding.topLayout.visible()
        binding.back.setOnClickListener {
            finish()
        }
        mAdapter = ReadHistoryAdapter(this) { item, action, pos, sort ->
            if (action == 1) {//加入书架按钮
                if (item.shelfStatus == 1) {//已加入书架，同openBook
                    openBook(item)
                } else {
                    // The position is stored before the request so that addSherfResult can set
                    // shelfStatus to 1 on this row.
                    mPosition = pos
                    viewModel.addToShelf(item.bookId)
                }
            } else if (action == 2) {//删除按钮
                mPosition = pos
                viewModel.deleteReadHis(item.recordId)
            } else {//其他情况都叫openBook
                openBook(item)
            }
        }
        selectType(0)
        viewModel.addSherfResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("加入书架成功")
                // Only this row's flag changes, so only this row is redrawn.
                mAdapter.items[mPosition].shelfStatus = 1
                mAdapter.notifyItemChanged(mPosition)
            }
        }

        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getReadHistory(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getReadHistory(page)
        }
        // The observers are registered after this call but still get the result, because LiveData
        // gives its latest value to a newly active observer.
        viewModel.getReadHistory(page)
        viewModel.deleteReadHistoryResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                mAdapter.removeItem(mPosition)
                binding.tvEmptyMsg.visible(mAdapter.isEmpty())
            }
        }
        viewModel.readHistoryResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh()
                        mAdapter.setItems(data.list)
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        mAdapter.addItems(data.list ?: arrayListOf())
                    }
                    // A page with fewer than 10 rows is treated as the last one. For example, if
                    // page 3 returns 7 rows, load-more stops.
                    if (data.list.size < 10)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.tvEmptyMsg.visible(mAdapter.isEmpty())
                    return@observe
                }
            }
            // Reached when the status check fails or data is null. A failed load-more decrements
            // page so that the next pull asks for the same page again: if page 3 fails, page goes
            // back to 2 and the next pull requests 3.
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
                page--
            }
        }

        viewModel.bookInfoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Saves the book held in bookData first, then opens the reader with the book id as
                // "bookUrl" and the shelf flag.
                viewModel.saveBook(viewModel.bookData.value) {
                    val intent = Intent(this, ReadBookActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("bookUrl", it.data?.bookId)
                    intent.putExtra("inBookshelf", it.data?.bookShelfFlag == 1)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Does not navigate directly; the bookInfoResult observer starts the reader once the info
     * arrives.
     */
    private fun openBook(item: ReadHistoryEntity.List) {
        viewModel.getBookInfo(item.bookId)
    }

    /**
     * Current page number, starting at 1.
     */
    var page = 1
}

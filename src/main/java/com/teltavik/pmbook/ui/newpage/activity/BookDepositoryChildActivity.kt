/*
 * Shows one category's books as a paged list, with four horizontal rows of filter chips above it.
 * On creation the activity reads `typeId` from the intent and asks `HomeViewModel` for the filter
 * options and for the first page. The filter result fills the four chip rows. Tapping a chip,
 * pulling to refresh or loading more first updates the shared filter fields and `pageNo`, then
 * calls `getBookDepositoryList` again. The list observer then uses `pageNo` to choose between
 * replacing and appending.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookDepositoryChildBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.BookDepositoryScreenOneAdapter
import com.teltavik.pmbook.ui.newpage.adapter.BookDepositoryScreenOtherAdapter
import com.teltavik.pmbook.ui.newpage.adapter.SearchBookResultAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.startActivity

class BookDepositoryChildActivity : VMBaseActivity<ActivityBookDepositoryChildBinding, HomeViewModel>() {
    /**
     * Filled from the "typeId" intent extra, or empty when the extra is absent, and sent with
     * every list request.
     */
    var typeId = ""
    /**
     * These defaults go with the first list request, which is made before any filter options have
     * arrived.
     */
    var bookState = "-1"
    var labelTitle = ""
    var sortType = "-1"
    var wordCount = "-1"
    /**
     * Page counter starting at 1; the list observer reads it to choose replace or append, so every
     * request path sets it before calling the view model.
     */
    var pageNo = 1
    lateinit var mAdapter: SearchBookResultAdapter
    lateinit var mAdapterOne: BookDepositoryScreenOneAdapter
    lateinit var mAdapterTwo: BookDepositoryScreenOtherAdapter
    lateinit var mAdapterThree: BookDepositoryScreenOtherAdapter
    lateinit var mAdapterFour: BookDepositoryScreenOtherAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // The first row has its own adapter type, while rows two to four share
        // `BookDepositoryScreenOtherAdapter`.
        mAdapterOne = BookDepositoryScreenOneAdapter(this!!)
        mAdapterTwo = BookDepositoryScreenOtherAdapter(this!!)
        mAdapterThree = BookDepositoryScreenOtherAdapter(this!!)
        mAdapterFour = BookDepositoryScreenOtherAdapter(this!!)
        // Works as single selection: every item is cleared, then the tapped one is marked. Its
        // value becomes `bookState`, and the page resets to 1 so the observer replaces the list.
        mAdapterOne.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
            //更新筛选项的选中状态
            mAdapterOne.items.forEach {
                it.select = false
            }
            bookState = mAdapterOne.items[position].value
            mAdapterOne.items[position].select = true
            mAdapterOne.notifyDataSetChanged()
            pageNo = 1
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        }
        // The same single-selection pattern, writing the tapped value into `labelTitle`.
        mAdapterTwo.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
            //更新筛选项的选中状态
            mAdapterTwo.items.forEach {
                it.select = false
            }
            labelTitle = mAdapterTwo.items[position].value
            mAdapterTwo.items[position].select = true
            mAdapterTwo.notifyDataSetChanged()
            pageNo = 1
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        }
        // The same single-selection pattern, writing the tapped value into `wordCount`.
        mAdapterThree.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
            //更新筛选项的选中状态
            mAdapterThree.items.forEach {
                it.select = false
            }
            wordCount = mAdapterThree.items[position].value
            mAdapterThree.items[position].select = true
            mAdapterThree.notifyDataSetChanged()
            pageNo = 1
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        }
        // The same single-selection pattern, writing the tapped value into `sortType`.
        mAdapterFour.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
            //更新筛选项的选中状态
            mAdapterFour.items.forEach {
                it.select = false
            }
            sortType = mAdapterFour.items[position].value
            mAdapterFour.items[position].select = true
            mAdapterFour.notifyDataSetChanged()
            pageNo = 1
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        }
        binding.rvOne.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOne.adapter = mAdapterOne
        binding.rvTwo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTwo.adapter = mAdapterTwo
        binding.rvThree.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvThree.adapter = mAdapterThree
        binding.rvFour.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFour.adapter = mAdapterFour
        mAdapter = SearchBookResultAdapter(this!!)
        binding.rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContent.adapter = mAdapter
        typeId = intent.getStringExtra("typeId") ?: ""
        // The filter options load separately from the book list, and their observer fills the four
        // chip rows.
        viewModel.getBookListFilter(typeId)
        viewModel.bookListFilterResutl.observe(this@BookDepositoryChildActivity, {

            // The rows are filled only when `checkCode` accepts the status, and `data` is then
            // assumed to be non-null.
            if (checkCode(it.status, it.msg)) {
                mAdapterOne.submitList(it.data!!.bookStateList)
                mAdapterTwo.submitList(it.data!!.labelTitleList)
                mAdapterThree.submitList(it.data!!.wordCountList)
                mAdapterFour.submitList(it.data!!.sortTypeList)
            }
        })
        // Loads page 1 at once with the current filter values, without waiting for the filter
        // options.
        viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)

        binding.srlRefresh.setOnRefreshListener {
            pageNo = 1
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)

        }

        // The page is advanced before the request, and a failed load-more steps it back. For
        // example, if page 3 fails, `pageNo` returns to 2, so the next load-more asks for page 3
        // again.
        binding.srlRefresh.setOnLoadMoreListener {
            pageNo++
            viewModel.getBookDepositoryList(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        }

        // Starts `ReadBookActivity` with the book id under "bookUrl", then 10 ms later starts
        // `BookInfoActivity` with the same id under "bookId".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bookUrl", mAdapter.items[position].bookId)
            startActivity(intent)
            view.postDelayed({ startActivity<BookInfoActivity>(Pair("bookId", mAdapter.items[position].bookId!!)) }, 10)
        }
        viewModel.bookDepositoryListResutl.observe(this@BookDepositoryChildActivity, {

            if (checkCode(it.status, it.msg)) {
                // On page 1 the list is replaced and the refresh spinner stops; on later pages the
                // results are appended and the load-more indicator stops.
                if (pageNo == 1) {
                    mAdapter!!.submitList(it.data)
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                    mAdapter!!.addAll(it.data!!)
                }
            } else {
                // On failure the matching indicator still stops, so neither stays stuck spinning.
                if (pageNo == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                    pageNo--
                }
            }
        })
    }

    /**
     * The binding is inflated once, on first access.
     */
    override val binding: ActivityBookDepositoryChildBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookDepositoryChildBinding.inflate(layoutInflater)
    }

    override val viewModel: HomeViewModel by viewModels()
}

/*
 * Shows paged book search results for a keyword that arrives in the "keyWord" intent extra and can
 * be changed from the search box. The search button, pull-to-refresh and load-more all call
 * getKeySearh with the shared keyWord and pageNo fields. One keySearchBook observer reads pageNo
 * when each response arrives to decide whether to replace the list or append to it, so pageNo must
 * be set before every request.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivitySearchResultBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.SearchBookResultAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class SearchResultActivity : VMBaseActivity<ActivitySearchResultBinding, HomeViewModel>() {

    override val viewModel by viewModels<HomeViewModel>()
    override val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySearchResultBinding.inflate(layoutInflater)
    }
    /**
     * Page of the latest request: 1 means a new search or refresh, and higher values are load-more
     * pages. It is stepped back by one when a load-more response fails checkCode.
     */
    var pageNo = 1
    var keyWord: String = ""   //搜索的关键字
    lateinit var mAdapter: SearchBookResultAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        with(binding) {
            ivBack.setOnClickListener {
                finish()
            }

            BarUtils.addMarginTopEqualStatusBarHeight(llTitle)
            val stringExtra = intent.getStringExtra("keyWord")
            keyWord = stringExtra ?: ""
            etContent.setText(keyWord)

            //adapter
            mAdapter = SearchBookResultAdapter(this@SearchResultActivity)
            rvContent.layoutManager = LinearLayoutManager(this@SearchResultActivity)
            rvContent.adapter = mAdapter
            // Set again together with keyWord on each new search, so the adapter holds the term
            // the shown results came from.
            mAdapter.keyword = keyWord

            rtvSearch.setOnClickListener {
                val key = etContent.text.toString()
                // Blank input only shows a toast, leaving the previous keyword, page and results
                // as they were.
                if (TextUtils.isEmpty(key)) {
                    this@SearchResultActivity.toastOnUi("请输入搜索关键字")
                    return@setOnClickListener
                }
                keyWord = key
                mAdapter.keyword = key
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                pageNo = 1
                viewModel.getKeySearh(keyWord, pageNo)
            }

            // 下拉刷新
            srlRefresh.setOnRefreshListener {
                pageNo = 1
                viewModel.getKeySearh(keyWord, pageNo)
            }

            // 监听滑动到底事件
            srlRefresh.setOnLoadMoreListener {
                // Incremented before the request. After page 1, the first pull-up asks for page 2;
                // if that fails, the observer puts pageNo back to 1.
                pageNo += 1
                viewModel.getKeySearh(keyWord, pageNo)
            }
            // Starts the reader with the item's bookId under "bookUrl". It then posts a start of
            // BookInfoActivity with the same bookId 10 ms later, so the info screen is launched
            // after the reader.
            mAdapter.setOnItemClickListener { _, view, position ->
                val intent = Intent(this@SearchResultActivity, ReadBookActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "bookUrl",
                    mAdapter.items[position].bookId
                )
                startActivity(intent)

                view.postDelayed({
                    val intent = Intent(this@SearchResultActivity, BookInfoActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(
                        "bookId",
                        mAdapter.getItem(position)!!.bookId
                    )
                    startActivity(intent)
                }, 10)
            }

            // The request goes out before the observer is attached. LiveData still delivers its
            // latest value to an observer that attaches later.
            viewModel.getKeySearh(keyWord, pageNo)

            viewModel.keySearchBook.observe(this@SearchResultActivity, Observer {
                if (this@SearchResultActivity.checkCode(it.status, it.msg)) {
                    // A first page replaces the list and re-enables load-more, which an earlier
                    // short page may have switched off.
                    if (pageNo == 1) {
                        mAdapter.submitList(it.data)
                        srlRefresh.finishRefresh()
                        srlRefresh.setNoMoreData(false)
                    } else {
                        srlRefresh.finishLoadMore()
                        mAdapter.addAll(it.data!!)
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 results on page 3 stop further load-more.
                        if (it.data!!.size < 10) {
                            srlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                } else {
                    if (pageNo == 1) {
                        srlRefresh.finishRefresh()
                    } else {
                        srlRefresh.finishLoadMore()
                        // Undoing the increment makes the next pull-up retry the same page.
                        pageNo -= 1
                    }
                }
            })

        }
    }
}

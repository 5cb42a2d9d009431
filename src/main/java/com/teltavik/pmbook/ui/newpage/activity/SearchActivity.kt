/*
 * Shows the search screen: a keyword box, clickable tags for search history and hot categories,
 * and a list of hot books, all fed by HomeViewModel LiveData. onActivityCreated wires the clicks,
 * clears both tag layouts, requests the three data sets and registers observers that fill the
 * views when a response passes checkCode. onResume fetches history again each time the screen
 * returns to the foreground.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.base.base.widget.view.SearchTagView
import com.teltavik.pmbook.databinding.ActivitySearchBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.SearchBookRanksAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity

class SearchActivity: VMBaseActivity<ActivitySearchBinding, HomeViewModel>() {
    /**
     * Created in onActivityCreated. The item click listener reads books from it by position.
     */
    lateinit var  mAdapter:SearchBookRanksAdapter

    override val viewModel by viewModels<HomeViewModel>()

    override val binding by viewBindingActivity(ActivitySearchBinding::inflate)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle)
        mAdapter = SearchBookRanksAdapter(this)
        binding.rvSearchRanks.layoutManager = LinearLayoutManager(this)
        binding.rvSearchRanks.adapter = mAdapter
        binding.ivBack.setOnClickListener { this.finish() }
        binding.rtvSearch.setOnClickListener {
            val key: String = binding.etContent.text.toString()
            // An empty keyword only shows a toast and stays here. Whitespace-only text gets
            // through, because TextUtils.isEmpty checks just the length.
            if (TextUtils.isEmpty(key)) {
                toastOnUi("请输入搜索关键字")
                return@setOnClickListener
            }
            startActivity(Intent(this, SearchResultActivity::class.java).putExtras("keyWord" to key))
        }
        binding.ivDelete.setOnClickListener {
            // The history tags are not cleared here. They are cleared only when
            // deleteKeyWordResult reports success.
            viewModel.deleteAllKeyWord(2,"")
        }
        binding.flSearchHis.removeAllViews()
        binding.flSearchHis.gravity = -1
        binding.flSearchHot.removeAllViews()
        binding.flSearchHot.gravity = -1
        // These calls only start loading. Registering the observers afterwards still works,
        // because LiveData hands an observer its latest value once it becomes active.
        viewModel.getHistorySearchKeyWord()
        viewModel.getHotSearchCategory()
        viewModel.getHotSearcBook()
        // A tap starts two screens in order: ReadBookActivity with the bookId under bookUrl, then
        // BookInfoActivity with the same id under bookId.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                "bookUrl",
                mAdapter.items[position].bookId
            )
            startActivity(intent)
            val pushIntent = Intent(this, BookInfoActivity::class.java)
            pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            pushIntent.putExtra("bookId", mAdapter.getItem(position)!!.bookId)
            startActivity(pushIntent)
        }
        viewModel.hotSearchBook.observe(this){
            result ->
            if (checkCode(result.status,result.msg)){
                // Data is assumed non-null once checkCode passes. submitList replaces the whole
                // ranking list.
                mAdapter.submitList(result.data!!)
            }
        }
        viewModel.deleteKeyWordResult.observe(this){
            result ->
            if (checkCode(result.status,result.msg)){
                binding.flSearchHis.removeAllViews()
            }
        }
        viewModel.hotSearchCategory.observe(this){
            result ->
            if (checkCode(result.status,result.msg)){
                // Hot tags are appended to whatever flSearchHot already holds, because that layout
                // is cleared only once in onActivityCreated. Tapping a tag searches by its
                // category name.
                result.data!!.forEach {
                    val textView = SearchTagView(this)
                    textView.setText(it.name){
                        this.startActivity(Intent(this, SearchResultActivity::class.java).putExtras("keyWord" to it.name))
                    }
                    binding.flSearchHot.addView(textView)
                }
            }
        }
        viewModel.searchHistory.observe(this){
            result ->
            if (checkCode(result.status,result.msg)){
                // History is rebuilt from scratch on every new value, since onResume fetches it
                // again. Each tag searches with its own text.
                binding.flSearchHis.removeAllViews()
                binding.flSearchHis.gravity = -1
                result.data!!.forEach {
                    val textView = SearchTagView(this)
                    textView.setText(it){
                        this.startActivity(Intent(this, SearchResultActivity::class.java).putExtras("keyWord" to it))
                    }
                    binding.flSearchHis.addView(textView)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onActivityCreated on first launch, so history is requested
        // twice at start.
        viewModel.getHistorySearchKeyWord()
    }
}

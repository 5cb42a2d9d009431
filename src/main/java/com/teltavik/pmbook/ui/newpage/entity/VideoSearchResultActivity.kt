/*
 * Shows video search results, either the platform's videos through VideoViewModel or short dramas
 * through CSJShortPlayViewModel, picked once from the "isCSJ" extra. The keyword comes from the
 * "keyWord" extra or the search field. search(page) sends the request to the matching view model,
 * and each view model's observer fills its own adapter: page one replaces the list and later pages
 * append. page holds the last page shown and drives load more. A search starts by itself only when
 * the extra carried a keyword.
 */
package com.teltavik.pmbook.ui.newpage.entity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivitySearchResultBinding
import com.teltavik.pmbook.ui.newpage.activity.VideoInfoActivity
import com.teltavik.pmbook.ui.newpage.adapter.SearchResultDataAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJSearchResultDataAdapter
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJVideoDetailActivity
import com.teltavik.pmbook.ui.newpage.viewmodel.CSJShortPlayViewModel
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity

/**
 * Video search results for the keyword typed here or passed as "keyWord", ten a page. With
 * "isCSJ" it searches the short dramas instead, and a result opens the drama.
 */
class VideoSearchResultActivity : VMBaseActivity<ActivitySearchResultBinding, VideoViewModel>() {

    override val viewModel by viewModels<VideoViewModel>()
    private val csjViewModel by viewModels<CSJShortPlayViewModel>()
    override val binding by viewBindingActivity(ActivitySearchResultBinding::inflate)

    private val videoAdapter by lazy { SearchResultDataAdapter(this) }
    private val csjAdapter by lazy { CSJSearchResultDataAdapter(this) }
    private var isCSJ = false
    private var keyWord = ""
    /**
     * The last page shown in either mode; load more asks for the page after it.
     */
    private var page = 1
    /**
     * The page last asked of the drama search; its observer copies it into page, so it must be set
     * before each request.
     */
    private var csjPage = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        isCSJ = intent.getBooleanExtra("isCSJ", false)
        keyWord = intent.getStringExtra("keyWord") ?: ""
        binding.etContent.setText(keyWord)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // Only one adapter is attached, so only that adapter's click listener can fire.
        binding.rvContent.adapter = if (isCSJ) csjAdapter else videoAdapter
        // A video result opens VideoInfoActivity at its returned episode id, with needBack 0 and
        // an empty episodes passed as they stand.
        videoAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            startActivity(
                Intent(this, VideoInfoActivity::class.java).putExtras(
                    "videoId" to item.videoId, "episodesId" to item.videoEpisodesId, "needBack" to 0, "episodes" to ""
                )
            )
        }
        csjAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // A drama opens only when isLogin() is true; otherwise no screen is started here.
            if (isLogin()) startActivity(Intent(this, CSJVideoDetailActivity::class.java).putExtras("videoId" to item.shortplayId))
        }
        binding.rtvSearch.setOnClickListener {
            val key = binding.etContent.text.toString().trim()
            // A blank field, e.g. only spaces, shows a toast and keeps the old keyword and
            // results.
            if (key.isEmpty()) {
                toastOnUi("请输入搜索关键字")
                return@setOnClickListener
            }
            keyWord = key
            // A new keyword always restarts at page 1, which the observers treat as a replacement.
            search(1)
        }
        binding.srlRefresh.setOnRefreshListener { search(1) }
        // E.g. with page 2 shown, this requests page 3.
        binding.srlRefresh.setOnLoadMoreListener { search(page + 1) }

        viewModel.headerBelongResult.observe(this) {
            if (checkCode(it.status, it.msg)) videoAdapter.setHeaderList(it.data ?: emptyList())
        }
        viewModel.keySearchResult.observe(this) {
            // Both spinners stop first, so a failed or empty reply still ends the refresh or load
            // more.
            finishLoading()
            if (!checkCode(it.status, it.msg)) return@observe
            val data = it.data ?: return@observe
            // page is taken from the reply's pageNum, so asking for 3 and getting pageNum 3 makes
            // the next load more ask for 4.
            page = data.pageNum
            videoAdapter.setSearchKey(keyWord)
            val list = data.list ?: mutableListOf()
            if (page <= 1) videoAdapter.submitList(list) else videoAdapter.addAll(list)
            // Load more stops once pageNum reaches totalPage; a totalPage of 0 stops it even on
            // page 1.
            binding.srlRefresh.setNoMoreData(page >= data.totalPage)
            // The toast appears only for an empty first page, not for an empty later page.
            if (page <= 1 && list.isEmpty()) toastOnUi("没有找到相关视频")
        }
        csjViewModel.searchCSJVideoResult.observe(this) {
            finishLoading()
            if (!checkCode(it.status, it.msg)) return@observe
            // A reply without a list is dropped here and leaves page unchanged.
            val list = it.data?.list ?: return@observe
            page = csjPage
            csjAdapter.setSearchKey(keyWord)
            if (page <= 1) csjAdapter.submitList(list) else csjAdapter.addAll(list)
            // Drama paging has no total, so a page of fewer than 10 results counts as the last: 7
            // results stop load more, while exactly 10 allow one more request.
            binding.srlRefresh.setNoMoreData(list.size < 10)
        }
        // Header data is used only by the video adapter, so it is fetched only in video mode.
        if (!isCSJ) viewModel.findHeaderBelong()
        if (keyWord.isNotEmpty()) search(1)
    }

    /**
     * The drama observer reads its page from csjPage, so csjPage is recorded before the drama
     * request is sent.
     */
    private fun search(page: Int) {
        if (isCSJ) {
            csjPage = page
            csjViewModel.searchCSJVideo(page, "", keyWord)
        } else {
            viewModel.videoKeySearch(keyWord, page)
        }
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one is running.
     */
    private fun finishLoading() {
        binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()
    }
}

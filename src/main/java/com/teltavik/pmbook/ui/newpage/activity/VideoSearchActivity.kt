/*
 * Video search screen. The hot-search block is hidden, the ranked hot list loads once on creation,
 * and the search history reloads on every resume. Both typed keywords and history keywords go
 * through search, which opens the result screen. A ranked item opens its video page with needBack
 * set to 0.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.base.base.widget.view.SearchTagView
import com.teltavik.pmbook.databinding.ActivitySearchBinding
import com.teltavik.pmbook.ui.newpage.adapter.VideoSearchHotAdapter
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchResultActivity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity

/**
 * Video search: the keyword field, the user's past keywords (clearable) and the hot videos. A
 * keyword searches in VideoSearchResultActivity; a hot video opens its page.
 */
class VideoSearchActivity : VMBaseActivity<ActivitySearchBinding, VideoViewModel>() {

    override val viewModel by viewModels<VideoViewModel>()
    override val binding by viewBindingActivity(ActivitySearchBinding::inflate)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle)
        binding.ivBack.setOnClickListener { finish() }
        binding.flSearchHot.gone()
        val hotAdapter = VideoSearchHotAdapter(this)
        binding.rvSearchRanks.layoutManager = LinearLayoutManager(this)
        binding.rvSearchRanks.adapter = hotAdapter
        // Opens the video page at the item's episode with an empty episodes extra, which the info
        // page reads as 1.
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            startActivity(
                Intent(this, VideoInfoActivity::class.java).putExtras(
                    "videoId" to item.videoId, "episodesId" to item.videoEpisodesId, "needBack" to 0, "episodes" to ""
                )
            )
        }
        binding.rtvSearch.setOnClickListener {
            // Trimmed, so a keyword of only spaces counts as empty.
            val key = binding.etContent.text.toString().trim()
            if (key.isEmpty()) {
                toastOnUi("请输入搜索关键字")
                return@setOnClickListener
            }
            search(key)
        }
        // Clears through the view model; the tag views are not removed here.
        binding.ivDelete.setOnClickListener { viewModel.clearSearchHistory() }

        viewModel.hotSearchResult.observe(this) {
            if (checkCode(it.status, it.msg)) hotAdapter.submitList(it.data?.toMutableList())
        }
        viewModel.historySearchResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            // Old tags are removed first, so each history reply rebuilds the row instead of
            // appending duplicates.
            binding.flSearchHis.removeAllViews()
            it.data?.forEach { key ->
                val tag = SearchTagView(this)
                // Each tag captures its own key and searches with it directly.
                tag.setText(key) { search(key) }
                binding.flSearchHis.addView(tag)
            }
        }
        viewModel.getVideoHotSearch()
    }

    private fun search(key: String) {
        startActivity(Intent(this, VideoSearchResultActivity::class.java).putExtras("keyWord" to key))
    }

    /**
     * History is fetched here rather than in onActivityCreated, so it also refreshes when the user
     * returns from a result screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getVideoHistorySearchKeyWord()
    }
}

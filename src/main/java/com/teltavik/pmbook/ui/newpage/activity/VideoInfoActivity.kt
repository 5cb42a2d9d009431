/*
 * Shows a video's details and episode grid, and opens playback. Two requests start the screen:
 * episode info for the page itself, and the full episode list, which the view model splits into
 * range titles and episodes for the two adapters. Opening an episode re-requests episode info with
 * a flag set, so the shared info observer launches the collection screen with that item as JSON
 * instead of repainting the page. Follow adds or removes the video from favourites and flips the
 * star when the reply succeeds.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityVideoInfoBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.EpisodeAdapter
import com.teltavik.pmbook.ui.newpage.video.adapter.PageTitleAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toJson
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity

/**
 * A video's page: cover, title, types, state, description, follow, and its episodes in ranges of
 * 30. Extras: videoId, episodesId (the episode to start from), episodes, needBack (1 when opened
 * from a player, so "play" goes back to it). An episode tapped, or "play", opens the collection on
 * that episode.
 */
class VideoInfoActivity : VMBaseActivity<ActivityVideoInfoBinding, VideoViewModel>() {

    override val binding by viewBindingActivity(ActivityVideoInfoBinding::inflate)
    override val viewModel by viewModels<VideoViewModel>()

    private var videoId = 0
    private var needBack = 0
    /**
     * Last info shown on the page. It is null until the first reply, and while null, follow and
     * play do nothing.
     */
    private var video: VideoItemEntity? = null

    /** Set while the info asked for is the episode to open, not the page's own. */
    private var openOnInfo = false

    /** The episode asked for while [openOnInfo] is set. */
    private var openEpisodesId = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        videoId = intent.getIntExtra("videoId", 0)
        needBack = intent.getIntExtra("needBack", 0)
        val episodesId = intent.getStringExtra("episodesId") ?: ""
        val episodes = intent.getStringExtra("episodes") ?: ""
        binding.back.setOnClickListener { finish() }

        // A range tap moves the selection flag from the old title to the new one and scrolls the
        // grid to the range's first episode. start is treated as 1-based, so a start of 31 scrolls
        // to position 30.
        val rangeAdapter = PageTitleAdapter(0, this) { start, selected, position ->
            viewModel.titleList.getOrNull(selected)?.isSelect = false
            viewModel.titleList.getOrNull(position)?.isSelect = true
            binding.rangeRec.adapter?.notifyDataSetChanged()
            binding.episodeRec.scrollToPosition(start - 1)
        }
        binding.rangeRec.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rangeRec.adapter = rangeAdapter
        // Only the episode id of the tapped cell is used.
        val episodeAdapter = EpisodeAdapter(0, this) { _, _, _, id -> open(id) }
        binding.episodeRec.layoutManager = GridLayoutManager(this, 6)
        binding.episodeRec.adapter = episodeAdapter

        binding.videoStar.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            val item = video ?: return@setOnClickListener
            // The star's selected state is the current follow state. A followed video is therefore
            // removed, and an unfollowed one is added at the episode currently shown.
            if (binding.videoStar.isSelected) viewModel.deleteFavorVideo(videoId.toString())
            else viewModel.favorVideo(videoId, item.videoEpisodesId, item.episodes)
        }
        binding.playVideo.setOnClickListener {
            // When the page was opened from a player, play closes this page and returns there
            // instead of opening the collection.
            if (needBack == 1) finish() else video?.let { open(it.videoEpisodesId) }
        }

        viewModel.episodesInfoResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            val item = it.data ?: return@observe
            // The item counts as followed when it carries a shelf id; a null or empty id means not
            // followed.
            item.isStar = !item.shelfId.isNullOrEmpty()
            // The id check means only the reply for the episode being opened launches the
            // collection. Any other reply repaints the page and leaves the flag set.
            if (openOnInfo && item.videoEpisodesId == openEpisodesId) {
                openOnInfo = false
                startActivity(Intent(this, VideoCollectionActivity2::class.java).putExtras("curJson" to item.toJson()))
                return@observe
            }
            video = item
            binding.videoName.text = item.videoTitle
            binding.videoDesc.text = item.videoDesc
            binding.videopClass.text = item.videoClassifyName?.joinToString("·") ?: ""
            binding.videoCover.loadNormalImage(this, item.videoCover)
            binding.videoEpisodePlay.text = "第${item.episodes}集"
            showStar(item.isStar)
        }
        viewModel.allEpisodesResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            val all = it.data ?: return@observe
            binding.videoState.text = if (all.videoState == 1) "已完结" else "连载中"
            binding.videoStateAllEpisode.text = "全${all.totalEpisodes}集"
            // The episodes extra is passed on as the current episode, and becomes 1 when it is
            // missing or not a number.
            viewModel.splitAllData(all.videoEpisodesQueryOut, episodes.toIntOrNull() ?: 1)
        }
        viewModel.splitAllDataResult.observe(this) {
            // Fresh list copies are submitted, so the adapters never hold the view model's own
            // lists.
            rangeAdapter.submitList(viewModel.titleList.toList())
            episodeAdapter.submitList(viewModel.allEpisodesList.toList())
        }
        viewModel.favorVideoResult.observe(this) { if (checkCode(it.status, it.msg)) showStar(true) }
        viewModel.deleteFavorVedioResult.observe(this) { if (checkCode(it.status, it.msg)) showStar(false) }

        viewModel.episodesInfo(episodesId, videoId)
        viewModel.allEpisodes(videoId)
    }

    private fun showStar(star: Boolean) {
        binding.videoStar.isSelected = star
        binding.videoStar.text = if (star) "已追看" else "追看"
    }

    private fun open(episodesId: String) {
        if (!isLogin()) return
        // An empty id shows a toast and sends no request, leaving the open flag untouched.
        if (episodesId.isEmpty()) {
            toastOnUi("暂无可播放的剧集")
            return
        }
        openOnInfo = true
        openEpisodesId = episodesId
        viewModel.episodesInfo(episodesId, videoId)
    }
}

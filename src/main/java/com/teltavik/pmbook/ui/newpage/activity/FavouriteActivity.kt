/*
 * Shows the followed videos; each row can open its video page or stop following it. The list is
 * fetched in onResume, so it reloads after returning from a video page. It is fetched again after
 * each successful removal, so a removed row disappears only once the server confirms.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityFavouriteBinding
import com.teltavik.pmbook.ui.newpage.adapter.FavouriteVideoAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity
import com.teltavik.pmbook.utils.visible

/** The videos the user follows ("查看追剧"), newest first; a video opens its page. */
class FavouriteActivity : VMBaseActivity<ActivityFavouriteBinding, VideoViewModel>() {

    override val binding by viewBindingActivity(ActivityFavouriteBinding::inflate)
    override val viewModel by viewModels<VideoViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.titleMainText = "我的追剧"
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // The first callback opens the row's video at its saved episode with needBack 0. The
        // second removes the video, passing its id as a string.
        val adapter = FavouriteVideoAdapter(this, { item ->
            startActivity(
                Intent(this, VideoInfoActivity::class.java).putExtras(
                    "videoId" to item.videoId, "episodesId" to item.videoEpisodesId, "needBack" to 0, "episodes" to item.episodes
                )
            )
        }, { item -> viewModel.deleteFavorVideo(item.videoId.toString()) })
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        viewModel.favorVideoListResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            // A rejected status leaves the shown list and the empty label as they were.
            adapter.setItems(it.data)
            binding.tvEmpty.visible(it.data.isNullOrEmpty())
        }
        viewModel.deleteFavorVedioResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            // Reloads the list instead of dropping the row locally, so the list matches the
            // server.
            toastOnUi("已取消追剧")
            viewModel.favorVideoList()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.favorVideoList()
    }
}

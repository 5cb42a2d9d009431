package com.teltavik.pmbook.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.view.VideoPlayerView
import com.teltavik.pmbook.App
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

/**
 * Plays the episode in this player from [progress] (ms), with its play auth from App.authCache
 * while valid, else fetched through [viewModel] and kept there, as VideoItemFragment does.
 */
fun VideoPlayerView.playEpisode(item: VideoItemEntity, progress: Long, viewModel: VideoViewModel) {
    fun play(vid: String?, playAuth: String?) {
        setAuthInfo(VidAuth().apply { setVid(vid); setPlayAuth(playAuth) })
        seekToNoStart(progress)
        start()
    }
    App.getInstance()?.authCache?.getValid(item.videoEpisodesUrl, System.currentTimeMillis())?.let { return play(it.vid, it.auth) }
    viewModel.getPlayAuth(item.videoEpisodesUrl) {
        App.getInstance()?.authCache?.put(item.videoEpisodesUrl, it.data?.playAuth ?: "", it.data?.videoMeta?.videoId ?: "")
        play(it.data?.videoMeta?.videoId, it.data?.playAuth)
    }
}

/** The player of the video row at [position] of this list, while the row is laid out. */
fun RecyclerView.videoPlayerAt(position: Int) =
    (findViewHolderForLayoutPosition(position) as? VideoAdapter.MyViewHolder)?.binding?.video

package com.teltavik.pmbook.ui.newpage.video.entoty

/** One page of the episode feed (video/episodes/video_episodes_page). */
data class VideoEntity(
    var list: MutableList<VideoItemEntity>? = null,
    var totalPage: Int = 0
)

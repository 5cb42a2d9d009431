package com.teltavik.pmbook.ui.newpage.video.entoty

/** All episodes of a video with its charge type (0 free, 1 member, 2 paid) and state. */
data class VideoAllEpisodesEntity(
    var videoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>? = null,
    var chargeType: Int = 0,
    var videoState: Int? = 0,
    var totalEpisodes: Int = 0
)

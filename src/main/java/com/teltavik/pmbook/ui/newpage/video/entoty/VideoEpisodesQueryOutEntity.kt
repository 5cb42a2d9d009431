package com.teltavik.pmbook.ui.newpage.video.entoty

/** One episode in a video's episode list (video/episodes/all_episodes). */
data class VideoEpisodesQueryOutEntity(
    var videoEpisodesId: String = "",
    var episodes: Int = 0,
    var locked: Boolean = false
)

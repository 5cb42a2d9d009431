package com.teltavik.pmbook.ui.newpage.entity

/** A video on the user's video shelf. */
data class VideoStarEntity(
    var videoTitle: String? = null,
    var videoCover: String = "",
    var watchEpisodes: Int = 0,
    var episodes: Int = 0,
    var isSel: Boolean = false
)

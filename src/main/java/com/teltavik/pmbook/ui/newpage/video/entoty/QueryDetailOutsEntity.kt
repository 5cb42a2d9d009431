package com.teltavik.pmbook.ui.newpage.video.entoty

/**
 * One episode of a video's episode list; locked episodes need VIP.
 */
data class QueryDetailOutsEntity(
    var videoEpisodesId: String = "",
    var episodes: Int = 0,
    var locked: Boolean = false,
    var isSelect: Boolean = false
)

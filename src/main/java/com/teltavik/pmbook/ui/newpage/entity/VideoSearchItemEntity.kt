package com.teltavik.pmbook.ui.newpage.entity

/** One video of a search (hot list or results); readerTargetId is the value of its video type. */
data class VideoSearchItemEntity(
    var videoId: Int = 0,
    var videoEpisodesId: String = "",
    var videoTitle: String = "",
    var videoCover: String = "",
    var videoDesc: String = "",
    var authorName: String = "",
    var episodes: Int = 0,
    var videoClassifyName: List<String>? = null,
    var readerTargetId: String = ""
)

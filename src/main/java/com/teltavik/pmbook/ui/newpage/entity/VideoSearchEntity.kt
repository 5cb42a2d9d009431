package com.teltavik.pmbook.ui.newpage.entity

/** One page of video search results (video/video_search). */
data class VideoSearchEntity(
    var list: MutableList<VideoSearchItemEntity>? = null,
    var pageNum: Int = 1,
    var totalPage: Int = 0
)

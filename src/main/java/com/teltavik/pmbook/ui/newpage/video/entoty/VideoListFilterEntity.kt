package com.teltavik.pmbook.ui.newpage.video.entoty

/** The filter rows of a video type's list (video/app_video_list_filter); each option is {isSelect, name, value}. */
data class VideoListFilterEntity(
    var labelTitleList: List<VideoTitleEntity>? = null,
    var bookStateList: List<VideoTitleEntity>? = null,
    var sortTypeList: List<VideoTitleEntity>? = null
)

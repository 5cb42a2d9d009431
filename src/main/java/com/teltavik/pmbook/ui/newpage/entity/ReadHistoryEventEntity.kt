package com.teltavik.pmbook.ui.newpage.entity

/** Posted on "read_history_remove_video": a video whose star changed outside the video screens. */
data class ReadHistoryEventEntity(var isStar: Boolean = false, var videoId: Int = 0)

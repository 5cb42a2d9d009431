package com.teltavik.pmbook.ui.newpage.video.entoty

/** One page of the replies under the main comment mainCommentId. */
data class VideoSubCommentEntity(
    var mainCommentId: String = "",
    var list: MutableList<SubCommentEntity>? = null,
    var pageNum: Int = 1,
    var totalPage: Int = 0
)

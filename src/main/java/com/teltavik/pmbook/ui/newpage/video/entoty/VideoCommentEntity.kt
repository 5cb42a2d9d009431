package com.teltavik.pmbook.ui.newpage.video.entoty

/** One page of an episode's main comments. */
data class VideoCommentEntity(
    var list: MutableList<CommentEntity>? = null,
    var pageNum: Int = 1,
    var totalPage: Int = 0
)

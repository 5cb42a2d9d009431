package com.teltavik.pmbook.ui.newpage.video.entoty

/** A reply under a main comment; commentedName is the one it answers. */
data class SubCommentEntity(
    var commentId: String = "",
    var mainCommentId: String = "",
    var createId: String = "",
    var createName: String = "",
    var headUrl: String? = null,
    var commentedName: String = "",
    var comment: String = "",
    var createTime: String = "",
    var commentLikeNum: Int = 0,
    var liked: Boolean = false,
    var commentStepNum: Int = 0,
    var hasStep: Boolean = false
)

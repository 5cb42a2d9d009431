package com.teltavik.pmbook.ui.newpage.video.entoty

/**
 * A main comment of an episode with the replies loaded so far (childList, next page childPage).
 */
data class CommentEntity(
    var commentId: String = "",
    var videoEpisodesId: String = "",
    var createId: String = "",
    var createName: String = "",
    var headUrl: String? = null,
    var comment: String = "",
    var createTime: String = "",
    var commentLikeNum: Int = 0,
    var liked: Boolean = false,
    var commentStepNum: Int = 0,
    var hasStep: Boolean = false,
    var subCommentNum: Int = 0,
    var childList: MutableList<SubCommentEntity> = mutableListOf(),
    var childPage: Int = 1,
    var expanded: Boolean = false
)

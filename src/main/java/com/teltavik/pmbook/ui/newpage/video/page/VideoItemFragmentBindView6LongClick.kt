/*
 * Passes a long-press on a comment straight to fragment.longClickComment, carrying the commenter's
 * name, the comment's ids and its text.
 */
package com.teltavik.pmbook.ui.newpage.video.page

/**
 * 长按评论
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6LongClick(private val fragment: VideoItemFragment) :
    Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        name: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String,
        comment: String
    ) {
        // All five strings are passed through unchanged and in the order they were received.
        fragment.longClickComment(
            name,
            commentId,
            commentedCustomerId,
            commentedCommentId,
            comment
        )
    }
}

/*
 * Turns a (position2, commentId) callback into a viewModel.commentLike call.
 */
package com.teltavik.pmbook.ui.newpage.video.page

/**
 * 点赞评论
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6Like(
    private val fragment: VideoItemFragment
) :
    Function2<Int, String, Unit> {
    override fun invoke(
        position2: Int,
        commentId: String
    ) {
        // Same argument order as commentDislike: commentId, episode id, position2, video id, then
        // the fragment's position.
        fragment.viewModel.commentLike(
            commentId, fragment.item.videoEpisodesId, position2, fragment.item.videoId,
            fragment.position
        )
    }
}

/*
 * Turns a (position2, commentId) callback into a viewModel.commentDislike call.
 */
package com.teltavik.pmbook.ui.newpage.video.page

/**
 * 取消点赞
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6Dislike(private val fragment: VideoItemFragment) :
    Function2<Int, String, Unit> {
    override fun invoke(
        position2: Int,
        commentId: String
    ) {
        // The ids come from fragment.item. commentId goes first, and position2 sits between the
        // episode id and the video id.
        fragment.viewModel.commentDislike(
            commentId, fragment.item.videoEpisodesId, position2, fragment.item.videoId,
            fragment.position
        )
    }
}

/*
 * Sends a comment like to the view model with the episode and video ids of the item at the current
 * position.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class CommentLikeHandler(val activity: VideoCollectionActivity) : (Int, String) -> Unit {
    override fun invoke(isZan: Int, commentId: String) {
        activity.viewModel.commentLike(commentId, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoEpisodesId, isZan, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoId)
    }
}

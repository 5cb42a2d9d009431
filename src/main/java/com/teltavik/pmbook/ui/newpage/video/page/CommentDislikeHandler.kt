/*
 * Passes a comment dislike to the activity's view model, tagged with the current item's episode
 * and video ids; a missing item throws.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class CommentDislikeHandler(val activity: VideoCollectionActivity) : (Int, String) -> Unit {
    override fun invoke(isZan: Int, commentId: String) {
        activity.viewModel.commentDislike(commentId, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoEpisodesId, isZan, activity.mVideoAdapter.getItem(activity.mCurrentPosition)!!.videoId)
    }
}

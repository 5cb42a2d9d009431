/*
 * Sends a comment dislike to the view model, tagged with the episode and video of the item at
 * mCurrentPosition.
 */
package com.teltavik.pmbook.ui.newpage.video.page

internal class ClickRecommendDislike(private val fragment: VideoRecommendFragment) : Function2<Int, String, Unit> {
    /**
     * If the adapter has no item at mCurrentPosition, the !! throws NullPointerException.
     */
    override fun invoke(type: Int, commentId: String) =
        fragment.viewModel.commentDislike(commentId,
            fragment.mVideoAdapter.getItem(fragment.mCurrentPosition)!!.videoEpisodesId,
            type,
            fragment.mVideoAdapter.getItem(fragment.mCurrentPosition)!!.videoId)
}

/*
 * Starts a reply to a comment via the fragment, adding the episode and video ids of the item at
 * mCurrentPosition.
 */
package com.teltavik.pmbook.ui.newpage.video.page

internal class ClickRecommendReply(private val fragment: VideoRecommendFragment) : Function4<String, String, String, String, Unit> {
    override fun invoke(name: String, commentId: String, commentedCustomerId: String, commentedCommentId: String) {
        // Unlike the like and dislike handlers, ?.let turns this into a no-op when no item sits at
        // mCurrentPosition.
        fragment.mVideoAdapter.getItem(fragment.mCurrentPosition)?.let {
            fragment.reply(name,
                it.videoEpisodesId,
                commentedCustomerId,
                commentId,
                commentedCommentId,
                it.videoId)
        }
    }
}

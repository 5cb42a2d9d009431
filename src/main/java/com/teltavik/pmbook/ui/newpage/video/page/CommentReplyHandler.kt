/*
 * Starts a reply to a comment through the activity, adding the current item's episode and video
 * ids; skipped when that item is absent.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class CommentReplyHandler(val activity: VideoCollectionActivity) : (String, String, String, String) -> Unit {
    override fun invoke(name: String, commentId: String, commentedCustomerId: String, commentedCommentId: String) {
        activity.mVideoAdapter.getItem(activity.mCurrentPosition)?.run {
            activity.reply(name, videoEpisodesId, commentedCustomerId, commentId, commentedCommentId, videoId)
        }
    }
}

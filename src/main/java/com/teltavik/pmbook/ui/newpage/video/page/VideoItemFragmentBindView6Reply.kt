/*
 * Starts a reply to a comment by calling fragment.reply with the fragment's current episode id and
 * video id added.
 */
package com.teltavik.pmbook.ui.newpage.video.page

/**
 * 回复评论
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6Reply(private val fragment: VideoItemFragment) :
    Function4<String, String, String, String, Unit> {
    override fun invoke(
        name: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String
    ) {
        val videoEpisodesId = fragment.item.videoEpisodesId
        // reply takes commentedCustomerId before commentId, which is a different order from
        // invoke's parameters.
        fragment.reply(
            name, videoEpisodesId, commentedCustomerId, commentId, commentedCommentId,
            fragment.item.videoId
        )
    }
}

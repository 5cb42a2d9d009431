/*
 * Calls the view model's subComment with the tapped comment's ids and its list position.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity

class SubCommentHandler(val activity: VideoCollectionActivity) : (Int, CommentEntity) -> Unit {
    override fun invoke(position: Int, item: CommentEntity) {
        activity.viewModel.subComment(item.commentId, item.videoEpisodesId, position)
    }
}

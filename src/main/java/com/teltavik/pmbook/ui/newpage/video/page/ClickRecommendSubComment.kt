/*
 * Requests a comment's sub-comments through the view model, taking the episode id from the comment
 * itself plus its list position.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity

internal class ClickRecommendSubComment(private val fragment: VideoRecommendFragment) : Function2<Int, CommentEntity, Unit> {
    override fun invoke(position: Int, item: CommentEntity) =
        fragment.viewModel.subComment(item.commentId, item.videoEpisodesId, position)
}

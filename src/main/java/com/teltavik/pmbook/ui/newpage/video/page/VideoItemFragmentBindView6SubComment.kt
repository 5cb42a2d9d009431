/*
 * Asks viewModel.subComment to fetch the sub-comments of one comment, keyed by that comment's list
 * position.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity

/**
 * 获取子评论接口
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6SubComment(private val fragment: VideoItemFragment) :
    Function2<Int, CommentEntity, Unit> {
    override fun invoke(
        position2: Int,
        entity: CommentEntity
    ) {
        // Both ids come from the entity itself rather than fragment.item. fragment.position marks
        // which page made the request.
        fragment.viewModel.subComment(
            entity.commentId, entity.videoEpisodesId, position2, fragment.position
        )
    }
}

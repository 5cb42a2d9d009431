/*
 * Handles the response that lists report types for one comment. If the response carries data, it
 * opens a ReportCommentPop with those types. Picking a type calls viewModel.reportComment for the
 * stored commentId.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.pop.ReportCommentPop
import com.teltavik.pmbook.ui.newpage.video.entoty.ReportCommentTypeEntity

/**
 * 举报评论种类接口回调
 */
@Suppress("LocalVariableName")
internal class VideoItemFragmentLongClickComment(
    private val fragment: VideoItemFragment,
    private val commentId: String
) :
    Function1<BaseEntity<List<ReportCommentTypeEntity>>, Unit> {
    override fun invoke(mBaseEntity: BaseEntity<List<ReportCommentTypeEntity>>) {
        // When data is null, no popup is shown.
        mBaseEntity.data?.apply {
            // requireContext throws if the fragment is no longer attached when the response
            // arrives. The selected position is sent along with the constant 1.
            XPopup.Builder(fragment.requireContext()).asCustom(
                ReportCommentPop(fragment.requireContext(), this, { position ->
                    fragment.viewModel.reportComment(commentId, 1, position, fragment.position)
                })
            ).show()
        }
    }
}

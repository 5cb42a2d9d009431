/*
 * Stores the chosen plan's pay type on the activity, then calls createV2 with its price id, pay
 * type and the current video's id.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.entity.VipChildEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

class VipChildSelectHandler(val activity: VideoCollectionActivity) : (VipChildEntity) -> Unit {
    override fun invoke(vipChild: VipChildEntity) {
        activity.payType = vipChild.payType
        // The cast throws if the item at mCurrentPosition is not a VideoItemEntity.
        activity.viewModel.createV2(vipChild.levelPriceId, vipChild.payType, (activity.mVideoAdapter.items[activity.mCurrentPosition] as VideoItemEntity).videoId)
    }
}

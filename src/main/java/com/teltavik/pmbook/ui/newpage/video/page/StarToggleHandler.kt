/*
 * Stores the new star state on the video item, then adds or removes that video from favorites
 * through the view model.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

class StarToggleHandler(private val entity: VideoItemEntity, private val activity: VideoCollectionActivity) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        entity.isStar = arg

        // Branches on the stored flag, which now equals arg.
        if (entity.isStar) {
            activity.viewModel.favorVideo(entity.videoId, "", "")
        } else {
            activity.viewModel.deleteFavorVideo(entity.videoId.toString())
        }
    }
}

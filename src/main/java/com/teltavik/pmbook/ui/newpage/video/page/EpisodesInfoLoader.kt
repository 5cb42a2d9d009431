/*
 * Resets the default playback speed to 1.0f over the event bus, then asks the view model for the
 * given episode's info.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.jeremyliao.liveeventbus.LiveEventBus

class EpisodesInfoLoader(private val activity: VideoCollectionActivity) : (String) -> Unit {
    override fun invoke(videoEpisodesId: String) {
        LiveEventBus.get<Float>("VIDEO_SPEED_DEFAULT").post(1.0f)
        activity.viewModel.episodesInfo(videoEpisodesId)
    }
}

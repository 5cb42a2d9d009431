/*
 * Starts playback at the activity's current position under the "VIDEO_COMPLETE" label, from a
 * coroutine.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class VideoCompleteStartPlayer(private val activity: VideoCollectionActivity) {
    suspend fun play() {
        activity.startPlay(activity.mCurrentPosition, "VIDEO_COMPLETE")
    }
}

/*
 * Suspends while the activity starts playback at its current position, labelled
 * "userProfileResult".
 */
package com.teltavik.pmbook.ui.newpage.video.page

class UserProfileResultPlayer(private val activity: VideoCollectionActivity) {
	suspend fun play() {
		activity.startPlay(activity.mCurrentPosition, "userProfileResult")
	}
}

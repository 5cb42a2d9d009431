/*
 * Loads the stored progress for the fragment's current episode and seeks its video view to it; if
 * no record exists, playback is left untouched.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class SetProgressToVideoCoroutine(
    private val fragment: VideoItemFragment
) {

    suspend fun run() {
        fragment
            .getProgress(
                fragment.item.videoId,
                fragment.item.videoEpisodesId,
                fragment.item.episodes
            )?.let {
                // getProgress can suspend, so the fragment may lose its view in the meantime, and
                // binding must not be touched then.
                if (!fragment.isAdded || fragment.isDetached || fragment.view == null) return
                val seek = it.progress

                fragment.binding.video.seekToNoStart(seek)
            }
    }
}

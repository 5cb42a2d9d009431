package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.ui.newpage.video.entoty.VideoPlayEntity

/**
 * The play credentials already fetched, by episode URL, so that paging back to an episode does not
 * ask the backend again. An entry serves until its endTime.
 */
class VideoAuthCache {
    private val entries = HashMap<String, VideoPlayEntity>()

    fun put(url: String, auth: String, vid: String) {
        entries[url] = VideoPlayEntity(auth, vid, System.currentTimeMillis() + VALID_MILLIS)
    }

    fun getValid(url: String, now: Long): VideoPlayEntity? = entries[url]?.takeIf { it.endTime > now }

    private companion object {
        const val VALID_MILLIS = 50 * 60 * 1000L
    }
}

/*
 * Saves the playback position of one episode to the local database. It looks up the row by video
 * id, episode id and episode, changes only the progress when the row exists and otherwise builds a
 * new row from the item, then upserts the result.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Video
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

class SaveProgressCoroutine(
    private val item: VideoItemEntity,
    private val progress: Long
) {

    suspend fun run() {
        try {
            val video =
                appDb.videoDao().getVideoById(item.videoId, item.videoEpisodesId, item.episodes)
            // Copying keeps every other stored field of an existing row unchanged.
            val saveVideo = if (video != null) {
                video.copy(progress = progress)
            } else {
                Video(
                    item.videoId,
                    item.videoEpisodesUrl,
                    item.videoTitle,
                    item.videoEpisodesId,
                    item.episodes,
                    progress
                )
            }
            appDb.videoDao().upsert(saveVideo)
        } catch (e: Exception) {
            // Failures while saving the progress are ignored
        }
    }
}

/*
 * Looks up a stored Video row by video id, episode id and episodes string through the app
 * database's video DAO. The nullable result is returned unchanged.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Video

/**
 * 从数据库加载已有视频进度
 */
private suspend fun loadExistingVideo(videoId: Int, videoEpisodesId: String, episodes: String): Video? {
    return appDb.videoDao().getVideoById(videoId, videoEpisodesId, episodes)
}

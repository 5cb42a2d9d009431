package com.teltavik.pmbook.ui.newpage.video.page

import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

/** Saves where the user stopped in the episode (ms), the body being SaveProgressCoroutine's. */
suspend fun saveVideoProgress(item: VideoItemEntity, progress: Long) = SaveProgressCoroutine(item, progress).run()

suspend fun VideoItemEntity.saveProgressToDb(progress: Long) = saveVideoProgress(this, progress)

package com.teltavik.pmbook.data.entities

import androidx.room.Entity

/** Where the user stopped in one episode of a video. */
@Entity(tableName = "videos", primaryKeys = ["videoId", "videoEpisodesId", "episodes"])
data class Video(
    var videoId: Int = 0,
    var url: String = "",
    var title: String = "",
    var videoEpisodesId: String = "",
    var episodes: String = "",
    var progress: Long = 0L
)

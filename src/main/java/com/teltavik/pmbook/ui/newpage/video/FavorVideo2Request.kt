package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Puts the video on the user's video shelf at the given episode; the ids go in the query string.
 */
internal class FavorVideo2Request(
    private val videoId: Int,
    private val videoEpisodesId: String,
    private val episodes: String
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.app.example/api/business-service/front-api/videoShelf/favorVedio?videoId=$videoId&videoEpisodesId=$videoEpisodesId&episodes=$episodes")
            .post("".toRequestBody())
    }
}

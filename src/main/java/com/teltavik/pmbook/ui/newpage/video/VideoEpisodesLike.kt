/*
 * Posts a map as JSON to the episode-like endpoint, parses the text reply and passes the result to
 * videoEpisodesLikeResult. The position given by the caller is attached to the result first.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

/**
 * position is kept locally, not sent, and is 0 when the caller leaves it out.
 */
internal suspend fun videoEpisodesLike(
    map: Map<String, Any>,
    model: VideoViewModel,
    position: Int = 0,
) {
    val result = okHttpClient.newCallResponseBody {
        url("https://api.reader-service.example/api/business-service/front-api/video/episodes/video_episodes_like")
        postJson(Gson().toJson(map))
    }.text()
    val bean = gsonNormal(result, String::class.java)
    bean.position = position
    model.videoEpisodesLikeResult.postValue(bean)
}

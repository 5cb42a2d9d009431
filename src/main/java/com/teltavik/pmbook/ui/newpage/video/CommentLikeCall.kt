/*
 * Sends the map as a JSON POST to the episode comment-like endpoint, parses the reply with a
 * String payload and posts it to commentLikeResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

internal suspend fun commentLikeCall(
    map: MutableMap<String, Any>,
    model: VideoViewModel,
    position: Int = 0
) {
    val client = getOkHttpClient()
    val body = client.newCallResponseBody {
        url("https://api.app.example/api/business-service/front-api/video/episodes/video_episodes_comment_like").postJson(Gson().toJson(map))
    }
    val jsonString = body.text()
    val book = jsonString.gsonNormal(String::class.java)
    // Copies the caller's position (default 0) onto the parsed result before it is posted, tying
    // the reply to an item index.
    book.position = position
    model.commentLikeResult.postValue(book)
}

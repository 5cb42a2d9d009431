/*
 * Sends the map as a JSON POST to the episode comment endpoint, parses the reply with a String
 * payload and posts it to the view model's dislike result.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

internal suspend fun commentDislikeCall(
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
    // The position, 0 when the caller omits it, travels on the result so an observer of
    // commentDislikeResult can tell which item it belongs to.
    book.position = position
    model.commentDislikeResult.postValue(book)
}

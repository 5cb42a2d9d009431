/*
 * Runs FavorVideo2Request on the shared OkHttp client, reads the reply body as text, parses it
 * with gsonNormal into a BaseEntity whose data is a String, and posts that result to
 * model.favorVideoResult2.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

suspend fun favorVideo2(videoId: Int, videoEpisodesId : String, episodes:String, model: VideoViewModel) {
    val body = okHttpClient.newCallResponseBody {
        FavorVideo2Request(videoId, videoEpisodesId, episodes).invoke(this)
    }
    val json = body.text()
    val result: BaseEntity<String> = gsonNormal(json, String::class.java)
    model.favorVideoResult2.postValue(result)
}

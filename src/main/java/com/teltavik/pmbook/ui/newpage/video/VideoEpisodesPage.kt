/*
 * Requests one page of episodes by posting the map as JSON and parsing the reply into a
 * VideoEntity. It copies the map's videoType onto that entity, then posts the entity to
 * videoEpisodesPageResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoEntity

internal suspend fun videoEpisodesPage(map: Map<String, Any>, model: VideoViewModel) {
    val result = okHttpClient.newCallResponseBody {
        url("https://api.reader-service.example/api/business-service/front-api/video/episodes/video_episodes_page")
        postJson(Gson().toJson(map))
    }.text()
    val bean = gsonNormal(result, VideoEntity::class.java)
    // A missing videoType key does not throw: the null becomes the text "null".
    bean.readerTargetId = map["videoType"].toString()
    model.videoEpisodesPageResult.postValue(bean);
}

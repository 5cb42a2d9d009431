/*
 * Posts the map as JSON to the up-and-down episodes endpoint and parses the reply with gsonList
 * into VideoItemEntity items. The result carries the requested direction and goes to
 * videoEpisodesUpAndDownResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

internal suspend fun videoEpisodesUpAndDown(
    map: Map<String, Any>,
    upOrDown: Int,
    model: VideoViewModel,
) {
    val result = okHttpClient.newCallResponseBody {
        url("https://api.reader-service.example/api/business-service/front-api/video/episodes/video_episodes_up_and_down")
        postJson(Gson().toJson(map))
    }.text()
    val bean = gsonList(result, VideoItemEntity::class.java)
    // upOrDown is not part of the request body; it is set only on the parsed result, after the
    // call returns.
    bean.upOrDown = upOrDown
    model.videoEpisodesUpAndDownResult.postValue(bean)
}

/*
 * Posts a map as JSON to the sub-comment endpoint and parses the text reply into a
 * VideoSubCommentEntity. The caller's position is attached to the entity before it goes to the
 * view model's subCommentResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoSubCommentEntity

internal suspend fun subComment(map: Map<String, Any>, model: VideoViewModel, position: Int = 0) {
    val result = okHttpClient.newCallResponseBody {
        url("https://api.reader-service.example/api/business-service/front-api/video/episodes/video_episodes_sub_comment")
        postJson(Gson().toJson(map))
    }.text()
    val bean = gsonNormal(result, VideoSubCommentEntity::class.java)
    // The position is never sent in the request body; it defaults to 0 and only rides along on the
    // parsed reply.
    bean.position = position
    model.subCommentResult.postValue(bean);
}

/*
 * POSTs the params map as JSON to the episodes main-comment endpoint, parses the reply into
 * BaseEntity<VideoCommentEntity>, tags it with the caller's position and posts it to
 * model.getCommentResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoCommentEntity

suspend fun getComment(params: Map<String, Any?>,model: VideoViewModel, position: Int = 0){
    // A default Gson skips null map values, so null entries in params are left out of the JSON
    // rather than sent as null.
    val body = okHttpClient.newCallResponseBody {
        url("https://api.reader-app.example/api/business-service/front-api/video/episodes/video_episodes_main_comment")
            .postJson(Gson().toJson(params))
    }
    val json = body.text()
    val result: BaseEntity<VideoCommentEntity> = gsonNormal(json, VideoCommentEntity::class.java)
    // The position is copied onto the result unchanged, 0 when omitted, so observers receive it
    // with the data.
    result.position = position
    model.getCommentResult.postValue(result)
}

/*
 * Used by getVideoKeySearch as the builder lambda; invoke sets the video_search URL and hands the
 * stored string to postJson.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.postJson

import okhttp3.Request

// 请求体是调用方已拼好的 json，原样以 POST 提交
internal class VideoKeySearchRequest(private val json:String) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video/video_search")
            postJson(json)
        }
    }
}

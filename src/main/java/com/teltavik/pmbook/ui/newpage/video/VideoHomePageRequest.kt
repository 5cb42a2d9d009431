/*
 * Builder step for the video home page: when invoked, it sets that URL and a JSON POST body made
 * from the map it was given.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

internal class VideoHomePageRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader-service.example/api/business-service/front-api/video/video_home_page")
        builder.postJson(Gson().toJson(map))
    }
}

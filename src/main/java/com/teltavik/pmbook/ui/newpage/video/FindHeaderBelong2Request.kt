/*
 * Configures a Request.Builder for the video-type find_header_belong endpoint, the same URL and
 * method FindHeaderBelongRequest sets.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object FindHeaderBelong2Request : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video-type/find_header_belong")
            // OkHttp's post() needs a body, so an empty one is sent.
            post("".toRequestBody())
        }
    }
}

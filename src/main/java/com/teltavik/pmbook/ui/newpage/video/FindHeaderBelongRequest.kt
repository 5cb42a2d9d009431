/*
 * Stateless singleton that points a Request.Builder at the find_header_belong endpoint as a POST.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object FindHeaderBelongRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video-type/find_header_belong")
            // No parameters are sent; the empty body only satisfies post().
            post("".toRequestBody())
        }
    }
}

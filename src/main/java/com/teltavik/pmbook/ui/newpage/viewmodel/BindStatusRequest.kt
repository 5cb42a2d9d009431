/*
 * Configures an OkHttp request builder to POST a zero-length body, with no content type, to the
 * bind-status endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object BindStatusRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/asset/getBindStatus")
            .post("".toRequestBody())
    }
}

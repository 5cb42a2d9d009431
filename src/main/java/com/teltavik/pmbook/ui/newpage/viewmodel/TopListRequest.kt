/*
 * Sets a request builder up to POST an empty, untyped body to the top-list endpoint; calling the
 * object with a builder applies this.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object TopListRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/asset/topList")
            .post("".toRequestBody())
    }
}

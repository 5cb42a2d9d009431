/*
 * Configures a Request.Builder to POST an empty, untyped body to the ipLocation endpoint, since
 * OkHttp needs a body for POST.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object IpLocationRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.reader-service.example/api/business-service/front-api/socialize/ipLocation")
            .post("".toRequestBody(null))
    }
}

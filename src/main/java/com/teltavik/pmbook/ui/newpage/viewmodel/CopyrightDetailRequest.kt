package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object CopyrightDetailRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/book-copyright/copyright_earnings")
        // OkHttp requires a body for POST, so an empty one is sent.
        builder.post("".toRequestBody())
    }
}

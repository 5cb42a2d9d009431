/*
 * Configures an OkHttp request builder to POST an empty body to the bookShelf favorBookList
 * endpoint, as GetNetBookShelfRequest does.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object GetNetBookShelf2Request : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.bookstore.example/api/business-service/front-api/bookShelf/favorBookList")
            .post("".toRequestBody())
    }
}

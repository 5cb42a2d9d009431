/*
 * Fills an OkHttp request builder with a POST that carries an empty body to the bookShelf
 * favorBookList endpoint.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object GetNetBookShelfRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.bookstore.example/api/business-service/front-api/bookShelf/favorBookList")
            .post("".toRequestBody())
    }
}

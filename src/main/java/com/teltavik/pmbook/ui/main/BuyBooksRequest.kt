/*
 * Configures an OkHttp request builder to POST an empty body to the book my_by_book_list endpoint;
 * the caller sends it.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object BuyBooksRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.bookstore.example/api/business-service/front-api/book/my_by_book_list")
            .post("".toRequestBody())
    }
}

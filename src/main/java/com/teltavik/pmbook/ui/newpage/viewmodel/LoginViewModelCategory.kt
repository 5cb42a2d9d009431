/*
 * Requests the book types for the given type value with an empty POST body and reads the reply as
 * text.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginViewModel.categoryRequest(type: Int) {
    val loginResult = okHttpClient.newCallResponseBody {
        url("https://api.bookservice.example/front-api/book/book_type_all?type=$type")
        post("".toRequestBody())
    }.text()
}

/*
 * Suspending task that POSTs an empty body to the bookShelf deleteFavorBook endpoint with shelfIds
 * in the query. It reads status and msg from the JSON reply and, after a 1.5 second pause, posts
 * them to deleteBookselfResult.
 */
package com.teltavik.pmbook.ui.main

import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import kotlinx.coroutines.delay
import okhttp3.RequestBody.Companion.toRequestBody

internal class DeleteNetBookShelfTask(private val shelfIds: String, private val viewModel: MainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = okHttpClient.newCallResponseBody {
            url("https://api.bookstore.example/api/business-service/front-api/bookShelf/deleteFavorBook?shelfIds=$shelfIds")
                .post("".toRequestBody())
        }
        val bodyJson = body.text()
        val responseEntity = BaseEntity<String>()
        // Only status and msg are copied and data stays unset; a reply that is not a JSON object,
        // or lacks either field, throws here.
        val jsonObject = JsonParser.parseString(bodyJson).asJsonObject
        responseEntity.status = jsonObject.get("status").asInt
        responseEntity.msg = jsonObject.get("msg").asString
        delay(1500)
        viewModel.deleteBookselfResult.postValue(responseEntity)
    }
}

/*
 * Fetches all entries of one type, parses the response text as a list of BitTypeEntity and posts
 * that list to the view model.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BitTypeEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonList

internal suspend fun bookVideoAllCall(
    type: String,
    model: VideoViewModel
) {
    val client = getOkHttpClient()
    val body = client.newCallResponseBody {
        // BookVideoAllRequest(type) is itself a builder function, so it is invoked on the builder
        // receiver.
        BookVideoAllRequest(type)(this)
    }
    val jsonString = body.text()
    val book = jsonString.gsonList(BitTypeEntity::class.java)
    model.bookVideoAllResult.postValue(book)
}

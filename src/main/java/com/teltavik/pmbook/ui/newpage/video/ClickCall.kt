/*
 * Posts the map as JSON to the score-read click endpoint, parses the reply as SignInfoEntity and
 * hands it to the view model's click result.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

internal suspend fun clickCall(
    map: MutableMap<String, Any>,
    model: VideoViewModel,
    scoreType: Int
) {
    val client = getOkHttpClient()
    val body = client.newCallResponseBody {
        url("https://api.app.example/api/business-service/front-api/score-read-comm/click").postJson(Gson().toJson(map))
    }
    val jsonString = body.text()
    val book = jsonString.gsonNormal(SignInfoEntity::class.java)
    // Stamps the caller's scoreType onto the parsed data before posting it to clickResult; the
    // safe call skips this when the reply has no data.
    book.data?.scoreType =  scoreType
    model.clickResult.postValue(book)
}

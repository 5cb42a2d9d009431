/*
 * Creates a membership order by posting the price level, pay type and video id to createV2, then
 * parses the reply as BuyVipInfoEntity and posts it to createV2Result.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun createV2Call(
    levelPriceId: String,
    payType: Int,
    videoId: Int,
    model: VideoViewModel
) {
    val client = getOkHttpClient()
    val body = client.newCallResponseBody {
        // All parameters go in the query string, so the body is empty, but OkHttp's post still
        // requires a non-null request body.
        url("https://api.app.example/api/business-service/front-api/memberOrder/createV2?levelPriceId=$levelPriceId&payType=$payType&videoId=$videoId").post("".toRequestBody())
    }
    val jsonString = body.text()
    val book = jsonString.gsonNormal(BuyVipInfoEntity::class.java)
    model.createV2Result.postValue(book)
}

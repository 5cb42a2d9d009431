/*
 * Posts an already built JSON string to the withdraw endpoint, parses the reply by hand into a
 * BaseEntity, and publishes it on the wallet view model's withdrawResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.utils.LogUtils

suspend fun withdraw(json: String, accountType: Int, model: WalletViewModel) {
    val url = "https://api.reader.example/api/business-service/front-api/asset/withdrawV2"
    val body = getOkHttpClient().newCallResponseBody {
        url(url)
        postJson(json)
    }.text()
    LogUtils.e(":>>>", ">>.$body")
    val response = BaseEntity<String>()
    // The reply has to be a JSON object with status and msg fields, because both are read
    // unconditionally below.
    val element = JsonParser.parseString(body)
    response.status = element.asJsonObject["status"].asInt
    response.msg = element.asJsonObject["msg"].asString
    // Data is read only for a status of 200 with account type 2, so type 1 with status 200 posts
    // null data.
    if (response.status == 200 && accountType == 2) {
        response.data = element.asJsonObject["data"].asString
    }
    model.withdrawResult.postValue(response)
}

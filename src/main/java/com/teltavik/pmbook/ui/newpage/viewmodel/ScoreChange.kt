/*
 * Posts the map as JSON to the score change endpoint and publishes the decoded reply on the wallet
 * view model's scoreChangeResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

suspend fun scoreChange(map: MutableMap<String, Any>, model: WalletViewModel) {
    val url = "https://api.reader.example/api/business-service/front-api/reiki-stone-vip-config/score_change"
    val body =getOkHttpClient().newCallResponseBody {
        url(url)
        postJson(Gson().toJson(map))
    }.text()
    val response = gsonNormal(body,String::class.java)
    // postValue is used because this suspend function may run off the main thread.
    model.scoreChangeResult.postValue(response)
}

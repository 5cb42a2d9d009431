/*
 * Sends a bubble click to the server as JSON, parses the reply and publishes it through
 * bubbleClickResult on AssetsViewModel.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils

internal suspend fun AssetsViewModel.sendAssetsBubbleClick(json: String) {
    val body =
        okHttpClient.newCallResponseBody {
            this.url("https://api.reader.example/api/business-service/front-api/score-bubble/click")
                .postJson(json)
        }.text()
    LogUtils.e(">>>> ", "it = $body")
    // The reply is parsed as a SignInfoEntity, not a record type, before being posted.
    val result = gsonNormal(body, SignInfoEntity::class.java)
    bubbleClickResult.postValue(result)
}

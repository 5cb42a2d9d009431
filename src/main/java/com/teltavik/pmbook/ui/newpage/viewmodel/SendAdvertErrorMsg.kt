/*
 * Posts a JSON error report for adverts to the server, with no view model involved.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text

/**
 * The JSON string is sent as the POST body exactly as the caller provides it.
 */
internal suspend fun sendAdvertErrorMsg(json: String) {
    // The response is read but not used
    okHttpClient.newCallResponseBody {
        this.url("https://api.reader.example/api/business-service/front-api/person/testCSJ")
            .postJson(json)
    }.text()
}

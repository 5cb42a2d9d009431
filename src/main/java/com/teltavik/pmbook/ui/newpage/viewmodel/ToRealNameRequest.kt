/*
 * Configures a builder to POST the already-serialized JSON string, unchanged, to the person auth
 * endpoint; toRealName applies it.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

internal class ToRealNameRequest(private val json : String) : (Request.Builder) -> Unit {
    override fun invoke(receiver: Request.Builder) {
        receiver.url("https://api.bookreader.example/api/business-service/front-api/person/auth")
            .postJson(json)
    }
}

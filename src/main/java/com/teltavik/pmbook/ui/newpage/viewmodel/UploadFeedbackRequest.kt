/*
 * Configures a builder to POST the string map, turned into JSON by a new Gson on each call, to the
 * feedback-add endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

internal class UploadFeedbackRequest(private val map: Map<String, String>) : (Request.Builder) -> Unit {
    override fun invoke(receiver: Request.Builder) {
        receiver.url("https://api.bookreader.example/front-api/customer-provide/provide_add")
            .postJson(Gson().toJson(map))
    }
}

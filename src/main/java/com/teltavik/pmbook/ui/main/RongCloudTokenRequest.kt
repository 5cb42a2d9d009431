/*
 * Serializes the parameter map to a JSON string with a fresh Gson instance and sends it through
 * postJson to the getRongCloudToken endpoint.
 */
package com.teltavik.pmbook.ui.main

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

class RongCloudTokenRequest (private val map : Map<String,Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {

        val mFormBody = Gson().toJson(map)

        builder
            .url("https://api.reader-service.example/api/business-service/front-api/socialize/getRongCloudToken")
            .postJson(mFormBody)
    }
}

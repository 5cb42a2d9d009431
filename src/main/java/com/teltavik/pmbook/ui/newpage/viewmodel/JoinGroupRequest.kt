/*
 * Configures a builder to POST the map, serialized to JSON by Gson, to the join-group endpoint;
 * joinGroupNoPost applies it.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

internal class JoinGroupRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(receiver: Request.Builder) {
        receiver.url("https://api.bookreader.example/api/business-service/front-api/socialize/joinGroup")
            .postJson(Gson().toJson(map))
    }
}

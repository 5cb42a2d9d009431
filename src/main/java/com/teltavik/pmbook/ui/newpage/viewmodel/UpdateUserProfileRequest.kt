/*
 * Configures a builder to POST the given JSON string unchanged to the profile-update endpoint;
 * updateUserProfile applies it.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

internal class UpdateUserProfileRequest ( private val json : String): (Request.Builder) -> Unit {
    override fun invoke(receiver: Request.Builder) {
        receiver.url("https://api.bookreader.example/api/business-service/front-api/person/updateCustDetail")
            .postJson(json)
    }
}

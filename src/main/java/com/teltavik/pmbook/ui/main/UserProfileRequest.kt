/*
 * Configures a Request.Builder to POST an empty, untyped body to the personDetail endpoint, and
 * the object keeps no state.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object UserProfileRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.reader-service.example/api/business-service/front-api/person/personDetail")
            .post("".toRequestBody(null))
    }
}

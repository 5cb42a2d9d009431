/*
 * Stateless object that sets up an empty-bodied POST to the person-detail endpoint, so one
 * instance can serve all callers.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object UserProfileRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookreader.example/api/business-service/front-api/person/personDetail").post("".toRequestBody())
    }
}

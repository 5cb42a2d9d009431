/*
 * Points a request builder at the person-detail endpoint as a POST of a zero-length body; the
 * object itself serves as the configuring function.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object UserProfileRequest2 : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/person/personDetail")
            .post("".toRequestBody())
    }
}

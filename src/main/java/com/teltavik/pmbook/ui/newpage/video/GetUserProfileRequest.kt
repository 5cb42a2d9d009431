/*
 * Singleton that configures a Request.Builder to POST an empty body to the person/personDetail
 * endpoint, sending no id itself.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object GetUserProfileRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/person/personDetail")
            post("".toRequestBody())
        }
    }
}

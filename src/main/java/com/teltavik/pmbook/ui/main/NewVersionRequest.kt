/*
 * Configures a Request.Builder to POST an empty body to getAppVersion, with the version string
 * appended as-is as the version query parameter.
 */
package com.teltavik.pmbook.ui.main

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class NewVersionRequest(private val version: String) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder
            .url("https://api.reader-service.example/api/business-service/front-api/agt/getAppVersion?version=$version")
            .post("".toRequestBody(null))
    }

}

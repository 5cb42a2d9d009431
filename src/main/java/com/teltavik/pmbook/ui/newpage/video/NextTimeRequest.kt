/*
 * Builds an empty-body POST to score-read-comm/nextTime, with scoreType as the only query
 * parameter.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class NextTimeRequest(
    private val scoreType: Int
) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            // An Int needs no URL encoding, so 3 yields ?scoreType=3.
            url("https://api.reader-app.example/api/business-service/front-api/score-read-comm/nextTime?scoreType=$scoreType")
            post("".toRequestBody())
        }
    }
}

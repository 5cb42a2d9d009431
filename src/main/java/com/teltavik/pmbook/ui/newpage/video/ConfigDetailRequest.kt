/*
 * A stateless builder function that points a request at the score-read config detail endpoint as a
 * POST with an empty body.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal data object ConfigDetailRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.app.example/api/business-service/front-api/score-read-comm/configDetail")
            .post("".toRequestBody())
    }
}

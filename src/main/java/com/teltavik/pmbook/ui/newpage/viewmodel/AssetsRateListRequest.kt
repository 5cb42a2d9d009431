/*
 * Configures an OkHttp request builder for a plain GET of the rate list endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

internal object AssetsRateListRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/score-rate/list")
            .get()
    }
}

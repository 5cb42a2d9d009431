/*
 * Configures an OkHttp request builder for a plain GET of the current base rate endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

internal object AssetsBaseRateRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/score-rate/currentBaseRate")
            .get()
    }
}

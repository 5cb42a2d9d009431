/*
 * Configures a request builder for a GET to the allocation-permissions endpoint; unlike the POST
 * request objects beside it, it sends no body.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

object TaskStatusRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/asset/allocationPermissions")
            .get()
    }
}

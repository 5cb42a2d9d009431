/*
 * Stateless object that sets up an empty-bodied POST to the customer-service detail endpoint, so
 * all callers can share it.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object ServiceInfoRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookreader.example/api/business-service/front-api/agt/getCustServiceDetail").post("".toRequestBody())
    }
}

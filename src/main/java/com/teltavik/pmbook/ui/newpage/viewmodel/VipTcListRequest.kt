/*
 * Stateless object that sets up an empty-bodied POST to the member-level list endpoint, so all
 * callers can share one instance.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object VipTcListRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookreader.example/api/business-service/front-api/memberOrder/getAppMemberLevelListV2").post("".toRequestBody())
    }
}

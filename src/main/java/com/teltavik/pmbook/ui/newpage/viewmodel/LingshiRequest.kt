/*
 * Points an OkHttp request builder at the reiki-stone change-detail endpoint as a POST with an
 * empty body that carries no content type.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object LingshiRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.reader.example/api/business-service/front-api/reiki-stone-vip-config/reiki_stone_change_detail")
            .post("".toRequestBody())
    }
}

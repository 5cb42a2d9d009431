/*
 * Builder block that targets the score change detail endpoint as a POST with an empty body.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

val ScoreChangeDetailBlock: Request.Builder.() -> Unit = {
    url("https://api.reader.example/api/business-service/front-api/reiki-stone-vip-config/score_change_detail")
    post("".toRequestBody())
}

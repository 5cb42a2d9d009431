/*
 * Fetches one page of bubble records for AssetsViewModel, parses it and publishes it through
 * bubbleRecordResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils

/**
 * Suspends through the whole request, read, parse and post, so it runs inside a coroutine.
 */
internal suspend fun AssetsViewModel.loadAssetsBubbleRecordList(page: Int) {
    val body =
        okHttpClient.newCallResponseBody {
            // Page size is fixed at 10; page 3 gives pageNo=3&pageSize=10.
            this.url("https://api.reader.example/api/business-service/front-api/score-bubble/record?pageNo=$page&pageSize=10")
                .get()
        }.text()
    LogUtils.e(">>>> ", "it = $body")
    // The parsed MdRecordEntity goes to bubbleRecordResult unchanged, with no further check here.
    val result = gsonNormal(body, MdRecordEntity::class.java)
    bubbleRecordResult.postValue(result)
}

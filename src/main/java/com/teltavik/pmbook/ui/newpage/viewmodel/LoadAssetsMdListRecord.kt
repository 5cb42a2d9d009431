/*
 * Fetches one page of the caller's own records for AssetsViewModel, parses it and publishes it
 * through mdRecordListResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils

internal suspend fun AssetsViewModel.loadAssetsMdListRecord(page: Int){
    val body =
        okHttpClient.newCallResponseBody { this.url("https://api.reader.example/api/business-service/front-api/score-record/myList?pageNo=$page&pageSize=10").get() }
            .text()
    LogUtils.e(">>>> ", "it = $body")
    // Uses gsonNormalNull rather than the gsonNormal used by the bubble record loader, parsing
    // into the same MdRecordEntity type.
    val result = gsonNormalNull(body, MdRecordEntity::class.java)
    mdRecordListResult.postValue(result)
}

/*
 * Configures an OkHttp request builder to GET one page of read records; each instance is bound to
 * a single page.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

internal class AssetsReadRecordListRequest(private val page: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The page goes straight into pageNo with a fixed size of 10, so page 2 requests
        // pageNo=2&pageSize=10.
        builder.url("https://api.reader.example/api/business-service/front-api/score-read/record?pageNo=$page&pageSize=10")
            .get()
    }
}

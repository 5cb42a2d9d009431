/*
 * Points a Request.Builder at the video-search find_search_history endpoint as a GET carrying no
 * parameters or body.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request

internal object GetVideoHistorySearchKeyWordRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video-search/find_search_history")
            get()
        }
    }
}

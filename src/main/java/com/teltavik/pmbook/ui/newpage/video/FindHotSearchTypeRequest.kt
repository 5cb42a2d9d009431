/*
 * Aims a Request.Builder at find_hot_search_type as a parameterless GET, the same request
 * GetVideoHotSearchCategoryRequest configures.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request

internal object FindHotSearchTypeRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video-search/find_hot_search_type")
            get()
        }
    }
}

/*
 * Configures a parameterless GET to find_hot_search_type, the same URL and method
 * FindHotSearchTypeRequest sets.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request

internal object GetVideoHotSearchCategoryRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.apply {
            url("https://api.reader-app.example/api/business-service/front-api/video-search/find_hot_search_type")
            get()
        }
    }
}

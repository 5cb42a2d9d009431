/*
 * Singleton that sets a request builder to a parameterless GET of the hot-search-type endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

object HomeViewModelGetHotSearchCategoryRequest:(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book-search/find_hot_search_type")
            .get()
    }

}

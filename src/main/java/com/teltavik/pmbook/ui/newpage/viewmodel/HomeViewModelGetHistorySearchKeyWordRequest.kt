/*
 * Singleton that points a request builder at the search-history endpoint as a plain GET with no
 * parameters.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

object HomeViewModelGetHistorySearchKeyWordRequest:(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book-search/find_search_history")
                .get()
    }

}

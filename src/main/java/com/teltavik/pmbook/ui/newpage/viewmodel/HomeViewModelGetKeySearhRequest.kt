/*
 * Sets up the search-book call: the caller's json string goes to postJson on the builder for this
 * endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.postJson
import okhttp3.Request

class HomeViewModelGetKeySearhRequest(val json:String):(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book-search/search_book")
            .postJson(json)
    }

}

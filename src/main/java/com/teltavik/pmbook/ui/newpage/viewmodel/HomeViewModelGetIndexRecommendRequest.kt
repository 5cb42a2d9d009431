/*
 * Sets up the index-recommend-list call on a request builder: channelBelong is put into the query
 * string, and an empty body with no media type makes the method POST.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HomeViewModelGetIndexRecommendRequest(val channelBelong:String):(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book/index_recommend_list?channelBelong=${channelBelong}")
            .post("".toRequestBody(null))
    }

}

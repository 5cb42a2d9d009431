/*
 * Sets up the four-recommend-list call on a request builder: channelBelong goes into the query
 * string, and the method is POST with an empty body that has no content type.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HomeViewModelGetFourRecommendRequest(val channelBelong:String):(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book/four_recommend_list?channelBelong=${channelBelong}")
            .post("".toRequestBody(null))
    }

}

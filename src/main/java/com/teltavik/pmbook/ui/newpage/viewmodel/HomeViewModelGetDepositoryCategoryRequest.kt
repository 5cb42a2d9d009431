/*
 * Sets up the depository-category call on a request builder: channelBelong is placed in the query
 * string, and an empty body with no media type is sent as POST.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HomeViewModelGetDepositoryCategoryRequest(val channelBelong:String):(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book/depository_category?channelBelong=${channelBelong}")
            .post("".toRequestBody(null))
    }

}

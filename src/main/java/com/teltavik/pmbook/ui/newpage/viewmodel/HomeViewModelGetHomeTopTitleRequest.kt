/*
 * Singleton request setup for the header endpoint: it takes no parameters and sends POST with an
 * empty, untyped body.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object HomeViewModelGetHomeTopTitleRequest:(Request.Builder) ->Unit  {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.bookapp.example/api/business-service/front-api/book/find_header_belong")
            .post("".toRequestBody(null))
    }

}

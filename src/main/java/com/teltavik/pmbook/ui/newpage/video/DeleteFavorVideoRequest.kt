/*
 * Builder function that posts one video id as the videoIds query parameter to the favorites shelf
 * delete endpoint, with an empty body.
 */
package com.teltavik.pmbook.ui.newpage.video

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class DeleteFavorVideoRequest(private val videoId: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("https://api.app.example/api/business-service/front-api/videoShelf/deleteFavorVedio?videoIds=$videoId")
            .post("".toRequestBody())
    }
}

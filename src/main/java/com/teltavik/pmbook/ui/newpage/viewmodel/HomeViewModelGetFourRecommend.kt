/*
 * Loads the four-recommend list for one channel: load runs the request from
 * HomeViewModelGetFourRecommendRequest, reads the body as text, parses it with gsonList into
 * BooRecommendEntity items and posts the result to model.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BooRecommendEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.utils.LogUtils

class HomeViewModelGetFourRecommend(
    val channelBelong:String,
    val model: HomeViewModel
) {
    suspend fun load(){
        // The request object receives the builder as this and fills in the URL and method.
        val result = okHttpClient.newCallResponseBody { HomeViewModelGetFourRecommendRequest(channelBelong).invoke(this) }.text()
        LogUtils.e(":>>>",">>."+result)
        val entity = gsonList(result, BooRecommendEntity::class.java)
        model.fourRecommendResutl.postValue(entity)
    }
}

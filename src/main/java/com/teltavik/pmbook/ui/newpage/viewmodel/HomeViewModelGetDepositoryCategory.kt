/*
 * Loads the depository categories of one channel: load runs the request that
 * HomeViewModelGetDepositoryCategoryRequest configures, parses the text body as a single
 * BookDepositoryCateEntity and posts it to model.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BookDepositoryCateEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils

class HomeViewModelGetDepositoryCategory(
    val channelBelong:String,
    val model: HomeViewModel
) {
    suspend fun load(){
        // Inside the lambda, this is the request builder, so the request object sets the URL and
        // method on it before the call runs.
        val result = okHttpClient.newCallResponseBody { HomeViewModelGetDepositoryCategoryRequest(channelBelong).invoke(this) }.text()
        LogUtils.e(":>>>",">>."+result)
        val entity = gsonNormal(result, BookDepositoryCateEntity::class.java)
        model.bookDepositoryCategoryResutl.postValue(entity)
    }
}

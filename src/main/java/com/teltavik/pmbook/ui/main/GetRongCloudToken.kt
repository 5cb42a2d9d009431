/*
 * Posts the parameter map as JSON through RongCloudTokenRequest, parses the response body text as
 * a String and publishes the result on the view model's getRongCloudTokenResult.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

suspend fun getRongCloudToken(model: MainViewModel, param: Map<String, Any>) {
    val result =
        okHttpClient.newCallResponseBody { RongCloudTokenRequest(param).invoke(this) }.text()
            .gsonNormal(String::class.java)
    model.getRongCloudTokenResult.postValue(result)
}

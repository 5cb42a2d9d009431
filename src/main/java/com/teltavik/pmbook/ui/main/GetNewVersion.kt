/*
 * Fetches the version record for the given version with NewVersionRequest, parses the response
 * text into NewVersionEntity and hands the result to the view model through newVersionResult.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.NewVersionEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull

suspend fun getNewVersion(model: MainViewModel, version: String) {
    val result =
        okHttpClient.newCallResponseBody { NewVersionRequest(version).invoke(this) }.text()
            .let { gsonNormalNull(it, NewVersionEntity::class.java) }
    model.newVersionResult.postValue(result)
}

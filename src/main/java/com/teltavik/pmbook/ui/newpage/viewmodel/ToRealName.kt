/*
 * Posts caller-built JSON to the person auth endpoint on an IO coroutine, logs the raw reply, and
 * publishes the parsed result through toRealNameResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UserViewModel.toRealName(json: String) = viewModelScope.launch(Dispatchers.IO) {
    try {
    val client = getOkHttpClient()
    val responseBody = client.newCallResponseBody {
        ToRealNameRequest(json)(this)
    }
    val s = responseBody.text()
    LogUtils.e(":>>>", ">>.$s")
    // The payload type is String, and the parsed result is posted as is; an exception is only
    // logged, so toRealNameResult then gets no value.
    val entity = s.gsonNormalNull(String::class.java)
    toRealNameResult.postValue(entity)
    } catch (e: Exception) {
        LogUtils.e(":>>>", ">>.${e.message}")
    }
}

/*
 * Sends caller-built profile JSON on an IO coroutine, copies status and msg from the raw reply
 * into a fresh BaseEntity, and posts it to updateUserInfoSucResult whatever the status.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UserViewModel.updateUserProfile(json : String) = viewModelScope.launch(Dispatchers.IO) {
    try {
    val client = getOkHttpClient()
    val responseBody = client.newCallResponseBody {
        UpdateUserProfileRequest(json)(this)
    }
    val s = responseBody.text()
    LogUtils.e(">>>", ">>.$s")
    // Filled by hand rather than deserialized, so fields other than status and msg keep their
    // defaults; a missing status or msg throws and is only logged.
    val baseEntity = BaseEntity<String>()
    val asJsonObject = JsonParser.parseString(s).asJsonObject
    baseEntity.status = asJsonObject["status"].asInt
    baseEntity.msg = asJsonObject["msg"].asString
    updateUserInfoSucResult.postValue(baseEntity)
    } catch (e: Exception) {
        LogUtils.e(":>>>", ">>.${e.message}")
    }
}

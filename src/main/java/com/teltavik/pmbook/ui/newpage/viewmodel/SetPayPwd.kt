/*
 * Submits a withdrawal password and code on an IO coroutine and reads status and msg from the raw
 * JSON reply. Status 200 is posted to payPWdResult; any other status posts msg to errorResult and
 * also shows it as a toast.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.toastOnUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UserViewModel.setPayPwd(password : String,code : String) = viewModelScope.launch(Dispatchers.IO) {
    try {
    val client = getOkHttpClient()
    val responseBody = client.newCallResponseBody {
        SetPayPwdRequest(password, code)(this)
    }
    val s = responseBody.text()
    LogUtils.e(">>> ","it = "+s)
    // A reply that is not a JSON object, or that lacks status or msg, throws here and ends in the
    // catch, so neither LiveData gets a value.
    val jsonObject : JsonObject = JsonParser.parseString(s).asJsonObject
    val status = jsonObject["status"].asInt
    val msg = jsonObject["msg"].asString
    if (status == 200){
        payPWdResult.postValue(status)
    }else{
        errorResult.postValue(msg)
        context.toastOnUi(msg)
    }
    } catch (e: Exception) {
        LogUtils.e(":>>>", ">>.${e.message}")
    }
}

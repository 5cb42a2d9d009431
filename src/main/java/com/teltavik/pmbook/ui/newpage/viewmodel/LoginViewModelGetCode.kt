/*
 * Requests an SMS login code for a phone number, sending uuid and verifyCode alongside it. A 200
 * status is posted to codeResult; any other status posts msg to errorResult and also shows it as a
 * toast.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.utils.toastOnUi
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginViewModel.getCodeRequest(phone:String,uuid:String,verifyCode:String) {
    val string = okHttpClient.newCallResponseBody{
        url("https://api.bookservice.example/api/business-service/front-api/customer/sendSmsCodeV2?phone=$phone&uuid=$uuid&verifyCode=$verifyCode")
        post("".toRequestBody())
    }.text()
    val fromJson = JsonParser.parseString(string).asJsonObject
    // Both fields are read before the branch, so a reply missing status or msg throws here.
    val status: Int = fromJson.get("status").asInt
    val msg: String = fromJson.get("msg").asString
    if(status == 200){
        codeResult.postValue(status)
    }else{
        errorResult.postValue(msg)
        context.toastOnUi(msg)
    }
}

/*
 * Requests the SMS code for resetting a forgotten password, sending phone, uuid and verifyCode as
 * query parameters with an empty POST body. The reply's status decides the path: 200 goes to
 * forgetCodeResult, while anything else sends msg to errorResult and a toast.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.utils.toastOnUi
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 获取忘记密码验证码
 */
suspend fun LoginViewModel.getForgetPwdCodeRequest(phone:String,uuid: String,verifyCode: String) {
    val string = okHttpClient.newCallResponseBody{
        url("https://api.bookservice.example/api/business-service/front-api/person/sendUpdSmsCodeV2?phone=$phone&uuid=$uuid&verifyCode=$verifyCode")
        post("".toRequestBody())
    }.text()
    // Parsing throws if the body is not a JSON object.
    val fromJson = JsonParser.parseString(string).asJsonObject
    val status: Int = fromJson.get("status").asInt
    val msg: String = fromJson.get("msg").asString
    if(status == 200){
        forgetCodeResult.postValue(status)
    }else{
        errorResult.postValue(msg)
        context.toastOnUi(msg)
    }
}

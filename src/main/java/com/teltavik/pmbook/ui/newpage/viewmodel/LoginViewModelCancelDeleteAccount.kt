/*
 * Asks the server to cancel a pending account deletion for a phone number and routes the parsed
 * reply: status 200 goes to cancelDeleteAccountResutl, and any other status posts its msg to
 * errorResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LoginViewModel.cancelDeleteAccountRequest(phone:String) {
    val string = okHttpClient.newCallResponseBody{
        url("https://api.bookservice.example/api/business-service/front-api/person/cancleLogOff?phone=$phone")
        // The phone travels in the query string, so the POST carries an empty body.
        post("".toRequestBody())
    }.text()
    val result = gsonNormal(string, String::class.java)
    if(result.status== 200) {
        cancelDeleteAccountResutl.postValue(result)
    }else{
        errorResult.postValue(result.msg)
    }
}

/*
 * Fetches the verification image for a uuid with a GET request. On success the raw bytes go to
 * getVerifyCodeResult, or an error is posted if there is no body. On failure the body text goes to
 * errorResult and is toasted.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.utils.toastOnUi
import okhttp3.Request

/**
 * 获取验证码
 */
suspend fun LoginViewModel.getVerifyCodeRequest(uuid: String) {
    // execute() is synchronous, so the calling thread waits for the reply.
    val response = okHttpClient.newCall(
        Request.Builder()
            .url("https://api.bookservice.example/api/business-service/front-api/customer/verify_code?uuid=$uuid")
            .get()
            .build()
    ).execute()
    if (response.isSuccessful) {
        val bytes: ByteArray? = response.body?.bytes()
        if (bytes != null) {
            getVerifyCodeResult.postValue(bytes)
        } else {
            errorResult.postValue("图片数据为空")
        }
    } else {
        // If the body is missing, the fallback text is posted in its place.
        val msg: String = response.body?.string() ?: "未知错误"
        errorResult.postValue(msg)
        context.toastOnUi(msg)
    }
}

package com.teltavik.pmbook.ui.newpage.viewmodel

import java.net.URLEncoder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Password and code travel in the query string, and the POST body stays empty.
 */
internal class SetPayPwdRequest(private val password: String, private val code: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // Query values are encoded so characters like '&', '+' or '#' reach the server intact
        builder.url("https://api.bookreader.example/api/business-service/front-api/person/setWithdrawalPassword?password=" + URLEncoder.encode(password, "UTF-8") + "&code=" + URLEncoder.encode(code, "UTF-8")).post("".toRequestBody())
    }
}

package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.FormBody
import okhttp3.Request

/**
 * Password and code travel in a form body, so they stay out of the URL that logs record.
 */
internal class SetPayPwdRequest(private val password: String, private val code: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The form body encodes its values, so characters like '&', '+' or '#' reach the server intact
        builder.url("https://api.bookreader.example/api/business-service/front-api/person/setWithdrawalPassword").post(FormBody.Builder().add("password", password).add("code", code).build())
    }
}

package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.utils.toJson
import okhttp3.Request

/**
 * Builds the login request: posts the params as JSON.
 */
fun LoginViewModel.loginRequest(params: HashMap<String, Any>): Request.Builder.() -> Unit = {
    url("https://api.bookservice.example/api/business-service/front-api/customer/loginV2")
        .postJson(params.toJson())
}

/*
 * Builds a POST block with an empty body for the withdraw account list, passing type in the query
 * string.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call returns a new lambda, so type 2 yields a request ending in ?type=2.
 */
fun WithdrawAccountListBlock(type: Int): Request.Builder.() -> Unit = {
    url("https://api.reader.example/api/business-service/front-api/account/withdrawAccountList?type=$type")
    post("".toRequestBody())
}

/*
 * Builder block that sends a GET to the front withdraw asset endpoint.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.Request

val SignIsSetPwdBlock: Request.Builder.() -> Unit = {
    url("https://api.reader.example/api/business-service/front-api/asset/frontWithdraw").get()
}

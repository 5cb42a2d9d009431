/*
 * Requests feedback for a given amount on an IO coroutine and publishes the reply, parsed as
 * WithdrawEntity, through getFeedBackResult. Nothing is returned; observers of that result see the
 * outcome, and failures only log.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.WithdrawEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

fun WalletViewModel.getFeedBack(money: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val response = okHttpClient.newCallResponseBody {
                // money goes into the query string exactly as given, so "10" yields
                // ...feedback?amount=10, and the POST body itself is empty.
                url("https://api.reader.example/api/business-service/front-api/asset/feedback?amount=$money")
                    .post("".toRequestBody())
            }
            response.text().let {
                getFeedBackResult.postValue(
                    gsonNormal(it, WithdrawEntity::class.java)
                )
            }
            } catch (e: Exception) {
                LogUtils.e(":>>>", ">>.${e.message}")
            }
        }
    }

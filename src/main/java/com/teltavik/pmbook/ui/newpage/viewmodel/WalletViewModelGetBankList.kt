/*
 * Adds to WalletViewModel a fetch of the bank list that returns nothing directly. It launches a
 * coroutine, posts the caller's JSON, logs the raw reply, parses it into BankListEntity and
 * publishes that through bankListResult, which callers observe for the outcome.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BankListEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WalletViewModel.getBankList(json: String) {
        // The IO dispatcher keeps the blocking network call and parsing off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.reader.example/api/business-service/front-api/asset/getBankList")
                postJson(json)
            }
            response.text().let {
                LogUtils.e(":>>>", ">>.$it")
                // postValue is used because this runs on an IO thread.
                bankListResult.postValue(
                    gsonNormal(
                        it,
                        BankListEntity::class.java
                    )
                )
            }
            } catch (e: Exception) {
                LogUtils.e(":>>>", ">>.${e.message}")
            }
        }
    }

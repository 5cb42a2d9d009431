/*
 * Loads the withdrawal record on an IO coroutine by posting the caller's JSON string unchanged,
 * then logs the raw reply, parses it into WalletDetailsEntity and posts it to
 * withdrawRecordResult. Callers learn the outcome only by observing that result.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.WalletDetailsEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WalletViewModel.getWithdrawalRecord(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.reader.example/api/business-service/front-api/asset/withdrawRecord")
                    .postJson(json)
            }
            response.text().let {
                // The raw reply is logged before parsing, so it appears in the log even when
                // gsonNormal then fails.
                LogUtils.e(":>>>", ">>.$it")
                withdrawRecordResult.postValue(
                    gsonNormal(
                        it,
                        WalletDetailsEntity::class.java
                    )
                )
            }
            } catch (e: Exception) {
                LogUtils.e(":>>>", ">>.${e.message}")
            }
        }
    }

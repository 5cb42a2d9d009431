/*
 * Fetches the wallet detail list on an IO coroutine: the caller's map is turned into JSON by a
 * fresh Gson, sent as the POST body, and the reply, parsed as DetailsEntity, is posted to
 * walletDetailListResult. Errors are logged and publish nothing.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.DetailsEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun WalletViewModel.getWalletDetailList(map: Map<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.reader.example/api/business-service/front-api/asset/walletDetailList")
                    .postJson(Gson().toJson(map))
            }
            response.text().let {
                walletDetailListResult.postValue(
                    gsonNormal(it, DetailsEntity::class.java)
                )
            }
            } catch (e: Exception) {
                LogUtils.e(":>>>", ">>.${e.message}")
            }
        }
    }

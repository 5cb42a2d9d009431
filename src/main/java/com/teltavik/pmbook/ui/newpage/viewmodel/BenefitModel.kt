/*
 * Wraps calls to a book server's welfare and reading-score endpoints, each run inside an execute
 * block that reads the response text and parses it into a BaseEntity wrapper. urlList and
 * benefitNextTime publish their parsed results through LiveData fields for observers to read.
 * advertErrorMsg posts a report and ignores the reply. benefitClick claims a reward and, when it
 * succeeds, calls benefitNextTime so benefitNextTimeResult refreshes. Errors that carry a message
 * go to errTip, tagged with the method name.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.coroutine.Coroutine
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BenefitEntity
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.toastOnUi
import okhttp3.RequestBody.Companion.toRequestBody

class BenefitModel(application: Application) : BaseViewModel(application) {


    /**
     * Filled by urlList with postValue, which accepts updates from the execute block rather than
     * only from the main thread.
     */
    val urlListResult = MutableLiveData<BaseEntity<List<BenefitEntity>>>()
    fun urlList() {

        execute {
            val text = okHttpClient.newCallResponseBody {
                // POST with an empty body, so the server receives no parameters.
                url("https://api.bookserver.example/api/business-service/front-api/welfare/urlListV2").post(
                    "".toRequestBody()
                )
            }.text()
            val listModel = gsonList<BenefitEntity>(text)
            urlListResult.postValue(listModel)

        }.onError {
            errTip(context, "urlList->${it.localizedMessage}")

        }
    }

    /**
     * Sends the five strings as one JSON object under matching keys; the response text is read but
     * discarded, so only a failure has any visible effect.
     */
    fun advertErrorMsg(code: String, errorMsg: String, version: String, phone: String, time: String) {
        val hashMap = ArrayMap<String, Any>()
        hashMap["code"] = code
        hashMap["errorMsg"] = errorMsg
        hashMap["version"] = version
        hashMap["phone"] = phone
        hashMap["time"] = time

        val json = Gson().toJson(hashMap)
        execute {
            okHttpClient.newCallResponseBody {
                postJson(url("https://api.bookserver.example/api/business-service/front-api/person/testCSJ"), json)
            }.text()

        }.onError {
            // Logs only when the error has a message, but errTip below runs either way.
            it.localizedMessage?.let { it1 -> LogUtils.e(":>>>", it1) }
            errTip(context, "advertErrorMsg->${it.localizedMessage}")

        }
    }


    val benefitNextTimeResult = MutableLiveData<BaseEntity<String>>()
    fun benefitNextTime() {

        execute {
            val text = okHttpClient.newCallResponseBody {
                // scoreType=7 in the query matches the scoreType that benefitClick sends.
                url("https://api.bookserver.example/api/business-service/front-api/score-read-comm/nextTime?scoreType=7").post(
                    "".toRequestBody()
                )

            }.text()
            val listModel = gsonNormal<String>(text)
            benefitNextTimeResult.postValue(listModel)

        }.onError {
            it.localizedMessage?.let { it1 -> errTip(context, "benefitNextTime->$it1") }
        }
    }


    fun benefitClick() {
        val hashMap = ArrayMap<String, Any>()
        // Both values are stored as Ints, so they appear as JSON numbers in the body.
        hashMap["scoreType"] = 7
        hashMap["adver"] = 1
        execute {
            val text = okHttpClient.newCallResponseBody {

                postJson(
                    url("https://api.bookserver.example/api/business-service/front-api/score-read-comm/click"),
                    Gson().toJson(hashMap)
                )

            }.text()
            val listModel = gsonNormal<SignInfoEntity>(text)
            // A reward needs status 200 and non-null data; any other status toasts the server's
            // msg instead.
            if (listModel.status == 200) {

                listModel.data?.let {

                    toastOnUi(context, "获取奖励")

                    // Starts a second execute block to refresh benefitNextTimeResult after the
                    // reward is granted.
                    benefitNextTime()

                }
            } else {
                toastOnUi(context, listModel.msg)

            }

        }.onError {
            it.localizedMessage?.let { it1 -> errTip(context, "benefitClick->$it1") }
        }
    }

}

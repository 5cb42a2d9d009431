/*
 * Fetches and submits asset, rate, sign-in, bubble and read-record data, with each public method
 * running its work inside BaseViewModel's execute block and attaching the same onError handler.
 * Read methods pull a response body through the shared okHttpClient with a prebuilt request, log
 * the raw text, parse it into a BaseEntity with gsonNormalNull or gsonList, and post it to one
 * MutableLiveData field. Methods that take arguments first turn them into a JSON string with Gson,
 * or pass them straight on to a request function. The error handler logs the exception message and
 * shows it through errTip, prefixed with the calling method's name.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.AssetsDetailsEntity
import com.teltavik.pmbook.ui.newpage.entity.AssetsEntity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmbook.ui.newpage.entity.MineRateEntity
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils

/**
 * Screens observe the LiveData fields below. When a call throws before its postValue, these
 * methods post nothing to the field. The only traces of the failure are the log line and errTip,
 * so a screen waiting on a field cannot assume it will fire.
 */
class AssetsViewModel(application: Application) : BaseViewModel(application) {
    //基础汇率---赏金
    val assetsBaseRateResult = MutableLiveData<BaseEntity<String>>()

    //汇率列表
    val assetsBaseRateListResult = MutableLiveData<BaseEntity<List<AssetsEntity>>>()

    //我的赏金汇率
    val assetsMineRateResult = MutableLiveData<BaseEntity<MineRateEntity>>()

    //赏金明细
    val assetsDetailsResult = MutableLiveData<BaseEntity<AssetsDetailsEntity>>()

    //阅读记录列表
    val mdRecordListResult = MutableLiveData<BaseEntity<MdRecordEntity>>()

    //签到信息
    val signInfoResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    //签到
    val signResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    //气泡数据列表
    val bubbleListResult = MutableLiveData<BaseEntity<List<SignInfoEntity>>>()

    //气泡点击
    val bubbleClickResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    //气泡点击赏金明细
    val bubbleRecordResult = MutableLiveData<BaseEntity<MdRecordEntity>>()

    //点击查看阅读详情
    val readRecordResult = MutableLiveData<BaseEntity<MdRecordEntity>>()

    //获取当前总赏金比例
    val totalPerResult = MutableLiveData<BaseEntity<String>>()

    //续单比例--配置
    val adverConfigResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    //===========================================================================================
    //获取当前总赏金比例
    fun getTotalPer() {
        execute {
            // Reads the whole response as text. An exception from the call or the read skips the
            // post below, and the onError block handles it.
            val jsonValues = okHttpClient.newCallResponseBody(totalPerRequestBuilder).text()
            // Logs the full raw JSON at error level with a fixed tag, so every successful response
            // shows up in the log.
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // postValue works from any thread, unlike setValue. If several values are posted
            // before the main thread dispatches, observers see only the last one.
            totalPerResult.postValue(gsonNormalNull(jsonValues, String::class.java))
        }.onError {
            // localizedMessage can be null. The log line is then skipped, but errTip below still
            // runs and its text ends in the literal word null.
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            // The method-name prefix is the only thing that tells these otherwise identical
            // handlers apart in the tip.
            errTip(context, "getTotalPer->${it.localizedMessage}")
        }
    }

    //===========================================================================================
//签到
    fun sign(adver: Int) {
        // Gson writes this map as a JSON object; for example, adver = 1 becomes {"adver":1}.
        val params = ArrayMap<String, Any>()
        params["adver"] = adver

        // Serialization runs on the calling thread before execute, so the body is fixed from the
        // arguments at the moment of the call.
        val jsonObject = Gson().toJson(params)
        execute {
            // signRequest receives the body and this instance; which LiveData it updates is
            // decided there, not here.
            signRequest(jsonObject, this@AssetsViewModel)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "sign->${it.localizedMessage}")
        }
    }

    //==========================================================================================
//续单错误上下文信息收集
    fun advertErrorMsg(
        code: Int,
        errorMsg: String,
        version: String,
        phone: String,
        time: String
    ) {
        // The five entries form the report as given. No trimming or formatting is applied to
        // phone, time or version here.
        val params = ArrayMap<String, Any>()
        params["code"] = code
        params["errorMsg"] = errorMsg
        params["version"] = version
        params["phone"] = phone
        params["time"] = time

        // ArrayMap iterates in its own hash-sorted order rather than the insertion order above.
        // The JSON keys may therefore come out reordered, e.g. code 3 and errorMsg "timeout"
        // appear as "code":3 and "errorMsg":"timeout" somewhere in the object.
        val jsonObject = Gson().toJson(params)
        execute {
            // Only sends the report; no LiveData field in this class is updated for it.
            sendAdvertErrorMsg(jsonObject)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "advertErrorMsg->${it.localizedMessage}")
        }
    }

    //===========================================================================================
//获取签到信息
    fun getSignInfo() {
        execute {
            val jsonValues = okHttpClient.newCallResponseBody(signInfoRequestBuilder).text()
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // Parsed as a SignInfoEntity, the same type the sign field uses, so one model serves
            // both the info and the sign-in result.
            signInfoResult.postValue(gsonNormalNull(jsonValues, SignInfoEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getSignInfo->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //获取 基础汇率---赏金
    fun getAssetsBaseRate() {
        execute {
            val jsonValues = okHttpClient.newCallResponseBody(assetsBaseRateRequestBuilder).text()
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // The base rate is kept as a String payload, so any numeric parsing is left to the
            // observer.
            assetsBaseRateResult.postValue(gsonNormalNull(jsonValues, String::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsBaseRate->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //获取 汇率列表
    fun getAssetsRateList() {
        execute {
            val jsonValues =
                okHttpClient.newCallResponseBody(assetsRateListRequestBuilder).text()
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // gsonList wraps a List of AssetsEntity, matching the declared type of
            // assetsBaseRateListResult.
            assetsBaseRateListResult.postValue(gsonList(jsonValues, AssetsEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsRateList->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //获取 我的赏金汇率
    fun getAssetsMineRate() {
        execute {
            val jsonValues = okHttpClient.newCallResponseBody(assetsMineRateRequestBuilder).text()
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // The parsed MineRateEntity is posted as is, with no check here on whether the payload
            // is empty.
            assetsMineRateResult.postValue(gsonNormalNull(jsonValues, MineRateEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsMineRate->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //获取赏金明细
    fun getAssetsDetails() {
        execute {
            val jsonValues = okHttpClient.newCallResponseBody(assetsDetailsRequestBuilder).text()
            LogUtils.e(">>>> activity ", "it = $jsonValues")
            // Posts the parsed details object unchanged into assetsDetailsResult.
            assetsDetailsResult.postValue(gsonNormalNull(jsonValues, AssetsDetailsEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsDetails->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //获取阅读记录列表
    fun getAssetsMdListRecord(page: Int) {
        execute {
            // page is passed through untouched; its starting value and bounds come from the caller
            // and loadAssetsMdListRecord.
            loadAssetsMdListRecord(page)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsMdListRecord->${it.localizedMessage}")
        }
    }

    //===========================================================================================
//气泡数据列表
    fun getAssetsBubbleListRecord() {
        execute {
            val jsonValues =
                okHttpClient.newCallResponseBody(assetsBubbleListRecordRequestBuilder).text()
            // This log tag differs from the other reads, so filtering on the activity tag misses
            // this response.
            LogUtils.e(">>>> ", "it = $jsonValues")
            // Each bubble is parsed as a SignInfoEntity, giving a list of the same type the
            // sign-in calls use.
            bubbleListResult.postValue(gsonList(jsonValues, SignInfoEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsBubbleListRecord->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //点击气泡明细
    fun getAssetsBubbleRecordList(page: Int) {
        execute {
            // As with the read-record list, page goes through as given, and loading and posting
            // happen inside loadAssetsBubbleRecordList.
            loadAssetsBubbleRecordList(page)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsBubbleRecordList->${it.localizedMessage}")
        }
    }

    //===========================================================================================
    //查看阅读记录详情
    fun getAssetsReadRecordList(page: Int) {
        execute {
            // Passes page and this instance on, so the request function works with the same view
            // model.
            getAssetsReadRecordListRequest(page, this@AssetsViewModel)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsReadRecordList->${it.localizedMessage}")
        }
    }

    //===========================================================================================
//气泡点击
    fun getAssetsBubbleClickRecord(index: Int, adver: Int) {
        // index and adver go into one body; for example, index 2 and adver 0 serialize to an
        // object holding "index":2 and "adver":0.
        val params = ArrayMap<String, Any>()
        params["index"] = index
        params["adver"] = adver

        val jsonObject = Gson().toJson(params)
        execute {
            // The click body goes to sendAssetsBubbleClick, and nothing in this method posts to
            // bubbleClickResult.
            sendAssetsBubbleClick(jsonObject)
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getAssetsBubbleClickRecord->${it.localizedMessage}")
        }
    }
//=========================================================================================

    //续单比例--配置
    fun getMdConfig() {
        execute {
            val jsonValues = okHttpClient.newCallResponseBody(mdConfigRequestBuilder).text()
            // Uses a different log message layout from the other reads, with the raw JSON after a
            // >>. prefix.
            LogUtils.e(":>>>", ">>.$jsonValues")
            // The configuration is parsed as a UserProfileEntity and posted to adverConfigResult.
            adverConfigResult.postValue(gsonNormalNull(jsonValues, UserProfileEntity::class.java))
        }.onError {
            it.localizedMessage?.let { msg -> LogUtils.e(":>>>", msg) }
            errTip(context, "getMdConfig->${it.localizedMessage}")
        }
    }
}

/*
 * Builds the assets tab's requests against one API base. The rate, detail, bubble-record,
 * total-percent, sign-info and ad-config requests are exposed as OkHttp request-builder lambdas
 * for callers to run. Signing in and the read-record page are run here as suspend calls, and their
 * parsed replies go to AssetsViewModel's LiveData.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val ASSETS_API = "https://api.reader.example/api/business-service/front-api/"

/**
 * These builders come from the sibling request objects, typed as Request.Builder.() -> Unit so
 * callers can hand them straight to newCallResponseBody.
 */
internal val assetsBaseRateRequestBuilder: Request.Builder.() -> Unit = AssetsBaseRateRequest
internal val assetsRateListRequestBuilder: Request.Builder.() -> Unit = AssetsRateListRequest
internal val assetsMineRateRequestBuilder: Request.Builder.() -> Unit = AssetsMineRateRequest
internal val assetsDetailsRequestBuilder: Request.Builder.() -> Unit = AssetsDetailsRequest
internal val assetsBubbleListRecordRequestBuilder: Request.Builder.() -> Unit = AssetsBubbleListRecordRequest

internal val totalPerRequestBuilder: Request.Builder.() -> Unit = {
    url(ASSETS_API + "score-rate/totalPer").get()
}

internal val signInfoRequestBuilder: Request.Builder.() -> Unit = {
    url(ASSETS_API + "score-sign/signInfo").get()
}

/**
 * OkHttp's post() needs a body, so this call, which has no parameters, sends an empty one.
 */
internal val mdConfigRequestBuilder: Request.Builder.() -> Unit = {
    url(ASSETS_API + "person/getMdConfig").post("".toRequestBody())
}

/** Signs in; the reply is the new sign info (receive, nextTime). */
internal suspend fun signRequest(json: String): BaseEntity<SignInfoEntity> {
    // Nothing is caught here, so network or parse failures throw out of this suspend call to the
    // coroutine that launched it.
    val body = okHttpClient.newCallResponseBody { url(ASSETS_API + "score-sign/sign").postJson(json) }.text()
    return gsonNormal(body, SignInfoEntity::class.java)
}

/** Signs in for the assets tab, which shows the new sign info as its countdown. */
internal suspend fun signRequest(json: String, model: AssetsViewModel) = model.signInfoResult.postValue(signRequest(json))

internal suspend fun getAssetsReadRecordListRequest(page: Int, model: AssetsViewModel) {
    // AssetsReadRecordListRequest(page) gives the builder for that page, and the parsed page goes
    // to readRecordResult by postValue, which works from background work.
    val body = okHttpClient.newCallResponseBody(AssetsReadRecordListRequest(page)).text()
    model.readRecordResult.postValue(gsonNormal(body, MdRecordEntity::class.java))
}

/*
 * Runs the account requests of the login screens as suspend functions. Each one builds an empty
 * POST with its parameters in the query through accountPost, parses the reply with accountCall
 * into a BaseEntity of the given type, and posts it to its LiveData on LoginViewModel. Failures
 * are not caught here; they go to the coroutine that made the call. Login alone takes its builder
 * from LoginViewModel and also reports refusals on errorResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.content.Context
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.AgreementEntity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.WXLoginEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val ACCOUNT_API = "https://api.bookservice.example/api/business-service/front-api/"

/** An empty POST to the account API with the given query parameters, encoded. */
private fun accountPost(path: String, vararg params: Pair<String, Any?>): Request.Builder.() -> Unit = {
    val url = (ACCOUNT_API + path).toHttpUrl().newBuilder()
    params.forEach { (name, value) -> url.addQueryParameter(name, value?.toString() ?: "") }
    url(url.build())
    post("".toRequestBody())
}

/**
 * The whole reply is read as text before parsing; cls only names the data's class, such as String
 * for a token.
 */
private suspend fun <T> accountCall(cls: Class<T>, request: Request.Builder.() -> Unit): BaseEntity<T> =
    gsonNormal(okHttpClient.newCallResponseBody(request).text(), cls)

/** Password (loginType 1) or SMS-code (loginType 2) login; the reply's data is the token. */
suspend fun loginRequest(phone: String, password: String, code: String, loginType: Int, mContext: Context, vm: LoginViewModel) {
    val params = hashMapOf<String, Any>("phone" to phone, "password" to password, "code" to code, "loginType" to loginType)
    // LoginViewModel turns the map into the builder. All four keys are always sent, whichever
    // loginType is chosen.
    val result = accountCall(String::class.java, vm.loginRequest(params))
    // The screens act on 200 and 530 (pending deletion); any other refusal is shown as it is.
    if (result.status != 200 && result.status != 530) vm.errorResult.postValue(result.msg)
    // loginResutl is posted in every case, after errorResult when the login is refused.
    vm.loginResutl.postValue(result)
}

suspend fun registerRequest(phone: String, password: String, code: String, invitationCode: String, vm: LoginViewModel) {
    vm.registerResutl.postValue(accountCall(String::class.java,
        accountPost("customer/registerV2", "phone" to phone, "password" to password, "code" to code, "invitationCode" to invitationCode)))
}

suspend fun resetPwdRequest(phone: String, password: String, code: String, vm: LoginViewModel) {
    vm.pwdChangeResutl.postValue(accountCall(String::class.java,
        accountPost("person/updPwdV2", "phone" to phone, "password" to password, "code" to code)))
}

suspend fun wxLoginRequest(wxCode: String, vm: LoginViewModel) {
    vm.wxLoginResult.postValue(accountCall(WXLoginEntity::class.java, accountPost("customer/wxLogin", "code" to wxCode)))
}

suspend fun wxBindPhoneRequest(
    city: String, code: String, headImgUrl: String, nickname: String, openId: String, phone: String,
    province: String, sex: Int, unionId: String, vm: LoginViewModel
) {
    // sex goes through toString, so 1 is sent as sex=1.
    vm.wxBindPhoneResult.postValue(accountCall(String::class.java, accountPost("customer/wxBindPhone",
        "city" to city, "code" to code, "headImgUrl" to headImgUrl, "nickname" to nickname, "openId" to openId,
        "phone" to phone, "province" to province, "sex" to sex, "unionId" to unionId)))
}

suspend fun unbindWxRequest(code: String, vm: LoginViewModel) {
    vm.unbindWxResult.postValue(accountCall(String::class.java, accountPost("person/unbindWx", "code" to code)))
}

/**
 * This holds the builder only, and the caller runs it. With no parameters, the query stays empty.
 */
val sendUnbindSmsRequestBuilder: Request.Builder.() -> Unit = accountPost("person/sendUnbindSmsCode")

suspend fun agreementRequest(agtType: String, vm: LoginViewModel) {
    vm.agreementResult.postValue(accountCall(AgreementEntity::class.java, accountPost("agt/getAgtDetail", "agtType" to agtType)))
}

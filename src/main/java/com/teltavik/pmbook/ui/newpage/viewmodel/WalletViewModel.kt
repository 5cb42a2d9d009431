/*
 * Sends the wallet and spirit-stone HTTP requests and publishes each parsed reply through its own
 * LiveData field, which the screens observe. Read requests go through call, which sends a request
 * shaped by a Request.Builder lambda and returns the logged body text. gsonNormal or gsonList then
 * parses that text into a BaseEntity, which is handed to postValue. The allocation, thaw, exchange
 * and withdrawal writes instead pass their arguments, together with this view model, to
 * two-argument helpers of the same names. Each request runs inside execute, and its onError
 * handler passes the failure to fail, which logs it and shows a tip naming the request.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.AccountEntity
import com.teltavik.pmbook.ui.newpage.entity.AssetsDetailsEntity
import com.teltavik.pmbook.ui.newpage.entity.BankListEntity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BindStatusEntity
import com.teltavik.pmbook.ui.newpage.entity.DetailsEntity
import com.teltavik.pmbook.ui.newpage.entity.LingShiEntity
import com.teltavik.pmbook.ui.newpage.entity.ScoreChangeDetailEntity
import com.teltavik.pmbook.ui.newpage.entity.TaskStatusEntity
import com.teltavik.pmbook.ui.newpage.entity.UnbindLockDetailEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.entity.WalletDetailsEntity
import com.teltavik.pmbook.ui.newpage.entity.WithdrawEntity
import com.teltavik.pmbook.ui.newpage.entity.WithdrawTopListEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * The wallet, spirit stones, withdrawal and allocation-right screens. The request bodies live in the
 * sibling files of this package (LingshiRequest, ReikiStoneChange, ReikiStoneUnbindLock(DetailBlock),
 * TaskStatusRequest, SignIsSetPwdBlock, TopListRequest, BindStatusRequest, WithdarwTipsBlock,
 * Withdraw, WithdrawAccountListBlock, WalletViewModelGet*); the members here build their arguments.
 */
class WalletViewModel(application: Application) : BaseViewModel(application) {

    /**
     * There is one field per request. LiveData keeps the last posted value, so a screen that
     * starts observing late still gets the latest reply. postValue may be called off the main
     * thread and delivers the value on it.
     */
    val getLingshiResult = MutableLiveData<BaseEntity<LingShiEntity>>()
    /**
     * Nothing in this class posts to this field or to reikiStoneUnbindLockResult,
     * scoreChangeResult or withdrawResult. The matching methods hand this view model to their
     * helpers instead.
     */
    val reikiStoneChangeResult = MutableLiveData<BaseEntity<String>>()
    val reikiStoneUnbindLockDetailResult = MutableLiveData<BaseEntity<UnbindLockDetailEntity>>()
    val reikiStoneUnbindLockResult = MutableLiveData<BaseEntity<String>>()
    val taskStatusResult = MutableLiveData<BaseEntity<TaskStatusEntity>>()
    val scoreChangeDetailResult = MutableLiveData<BaseEntity<ScoreChangeDetailEntity>>()
    val scoreChangeResult = MutableLiveData<BaseEntity<String>>()

    val assetsDetailsResult = MutableLiveData<BaseEntity<AssetsDetailsEntity>>()
    val bankListResult = MutableLiveData<BaseEntity<BankListEntity>>()
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val isSetPwdResult = MutableLiveData<BaseEntity<Boolean>>()
    val topListResult = MutableLiveData<BaseEntity<List<WithdrawTopListEntity>>>()
    val getBindStatusResult = MutableLiveData<BaseEntity<BindStatusEntity>>()
    val withdarwTipsResult = MutableLiveData<BaseEntity<String>>()
    val authorizeWxResult = MutableLiveData<BaseEntity<String?>>()
    val withdrawResult = MutableLiveData<BaseEntity<String>>()
    val accountListResult = MutableLiveData<BaseEntity<List<AccountEntity>>>()
    val getFeedBackResult = MutableLiveData<BaseEntity<WithdrawEntity>>()
    val walletDetailListResult = MutableLiveData<BaseEntity<DetailsEntity>>()
    val withdrawRecordResult = MutableLiveData<BaseEntity<WalletDetailsEntity>>()
    val improveRealNameResult = MutableLiveData<BaseEntity<String?>>()

    /**
     * Suspends while the request built by builder is sent, then reads the whole response body as
     * text and logs it before returning it, so the raw reply is in the log even when parsing
     * fails.
     */
    private suspend fun call(builder: Request.Builder.() -> Unit): String =
        okHttpClient.newCallResponseBody(builder).text().also { LogUtils.e(":>>>", ">>.$it") }

    /**
     * The message is logged only when it is not null, but the tip is always shown. An exception
     * with no message in getLingshi would show the tip "getLingshi->null".
     */
    private fun fail(name: String, e: Throwable) {
        e.localizedMessage?.let { LogUtils.e(":>>>", it) }
        context.errTip("$name->${e.localizedMessage}")
    }

    //===========================================================================================
    // spirit stones

    fun getLingshi() {
        execute {
            getLingshiResult.postValue(gsonNormal(call(LingshiRequest), LingShiEntity::class.java))
        }.onError { fail("getLingshi", it) }
    }

    /** Allocates [count] stones; [money] is the payout the screen worked out, [reward] the level's percent. */
    fun reikiStoneChange(count: Double, money: String, reward: Double, unitPrice: Double) {
        // The values keep their Kotlin types in the Any map: money stays the String the screen
        // formatted, and the other three stay Double.
        val map = mutableMapOf<String, Any>(
            "reikiStoneCount" to count, "money" to money, "circleLevelReward" to reward, "unitPrice" to unitPrice
        )
        // The two-argument reikiStoneChange called here is a different function, chosen by its map
        // and view-model parameters, so this is not recursion.
        execute { reikiStoneChange(map, this@WalletViewModel) }
            .onError { fail("reikiStoneChange", it) }
    }

    fun reikiStoneUnbindLockDetail() {
        execute {
            reikiStoneUnbindLockDetailResult.postValue(
                gsonNormal(call(ReikiStoneUnbindLockDetailBlock), UnbindLockDetailEntity::class.java)
            )
        }.onError { fail("reikiStoneUnbindLockDetail", it) }
    }

    /** Thaws [unLockCount] frozen stones at [circleLevel]'s share, [ratio] percent of [lockBalance]. */
    fun reikiStoneUnbindLock(unLockCount: String, circleLevel: Int, lockBalance: Double, ratio: Double) {
        // unLockCount arrives as the String typed on screen, while circleLevel stays an Int and
        // the balance and ratio stay Double.
        val map = mutableMapOf<String, Any>(
            "unLockCount" to unLockCount, "circleLevel" to circleLevel, "lockBalance" to lockBalance, "unbindRatio" to ratio
        )
        execute { reikiStoneUnbindLock(map, this@WalletViewModel) }
            .onError { fail("reikiStoneUnbindLock", it) }
    }

    fun scoreChangeDetail() {
        execute {
            scoreChangeDetailResult.postValue(gsonNormal(call(ScoreChangeDetailBlock), ScoreChangeDetailEntity::class.java))
        }.onError { fail("scoreChangeDetail", it) }
    }

    /** Turns [score] points into spirit stones. */
    fun scoreChange(score: Double) {
        // Same pattern: a one-entry map goes to the two-argument scoreChange, not back into this
        // method.
        execute { scoreChange(mutableMapOf<String, Any>("score" to score), this@WalletViewModel) }
            .onError { fail("scoreChange", it) }
    }

    fun getTaskStatus() {
        execute {
            taskStatusResult.postValue(gsonNormal(call(TaskStatusRequest), TaskStatusEntity::class.java))
        }.onError { fail("getTaskStatus", it) }
    }

    //===========================================================================================
    // wallet and withdrawal

    fun getAssetsDetails() {
        execute {
            assetsDetailsResult.postValue(gsonNormal(call(AssetsDetailsRequest), AssetsDetailsEntity::class.java))
        }.onError { fail("getAssetsDetails", it) }
    }

    fun getUserProfile() {
        execute {
            // UserProfileRequest is called with the Request.Builder as its argument, instead of
            // being passed as the builder lambda itself.
            userProfileResult.postValue(gsonNormal(call { UserProfileRequest(this) }, UserProfileEntity::class.java))
        }.onError { fail("getUserProfile", it) }
    }

    /** Whether the withdrawal password is set (data true). */
    fun signIsSetPwd() {
        execute {
            isSetPwdResult.postValue(gsonNormal(call(SignIsSetPwdBlock), Boolean::class.java))
        }.onError { fail("signIsSetPwd", it) }
    }

    fun getTopList() {
        execute {
            // gsonList parses the data as a list of WithdrawTopListEntity rather than as one
            // object.
            topListResult.postValue(gsonList(call(TopListRequest), WithdrawTopListEntity::class.java))
        }.onError { fail("getTopList", it) }
    }

    fun getBindStatus() {
        execute {
            getBindStatusResult.postValue(gsonNormal(call(BindStatusRequest), BindStatusEntity::class.java))
        }.onError { fail("getBindStatus", it) }
    }

    fun withdarwTips() {
        execute {
            withdarwTipsResult.postValue(gsonNormal(call(WithdarwTipsBlock), String::class.java))
        }.onError { fail("withdarwTips", it) }
    }

    /** Binds WeChat to the account with a WeChat login code, so withdrawals can go to WeChat. */
    fun authorizeWx(code: String) {
        execute {
            val text = call {
                // URL-encoding the code stops characters such as &, + or = from splitting or
                // changing the query string.
                url("https://api.reader.example/api/business-service/front-api/person/authorizeWx?code=" + URLEncoder.encode(code, "UTF-8"))
                // The code travels in the query, so the POST carries an empty body with no media
                // type.
                post("".toRequestBody())
            }
            // gsonNormalNull is used here and in improveRealName, whose LiveData fields both hold
            // BaseEntity<String?>.
            authorizeWxResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("authorizeWx", it) }
    }

    /** The withdrawal accounts of [type] (1 Alipay, 3 bank card; 0 all). */
    fun getAccountList(type: Int) {
        execute {
            // The type is passed to WithdrawAccountListBlock, which shapes the request. The reply
            // is parsed as a list of AccountEntity.
            accountListResult.postValue(gsonList(call(WithdrawAccountListBlock(type)), AccountEntity::class.java))
        }.onError { fail("getAccountList", it) }
    }

    /** Withdraws [amount] to [accountType] (1 Alipay, 2 WeChat, 3 bank card) with the withdrawal password. */
    fun withdraw(amount: String, password: String, accountType: Int, accountId: String) {
        // Gson writes the map as one JSON object, with amount and accountId as strings and
        // accountType as a number, e.g.
        // {"amount":"10","password":"…","accountType":3,"accountId":"7"}.
        val json = Gson().toJson(
            mapOf("amount" to amount, "password" to password, "accountType" to accountType, "accountId" to accountId)
        )
        // accountType is also passed beside the JSON to the three-argument withdraw helper.
        execute { withdraw(json, accountType, this@WalletViewModel) }
            .onError { fail("withdraw", it) }
    }

    /** Keeps the uploaded pictures of the ID card's front and back on the account. */
    fun improveRealName(cardFrontImg: String, cardBackImg: String) {
        execute {
            val text = call {
                url("https://api.reader.example/api/business-service/front-api/person/improveRealName")
                // postJson sends the two image strings as one JSON object body.
                postJson(Gson().toJson(mapOf("cardFrontImg" to cardFrontImg, "cardBackImg" to cardBackImg)))
            }
            improveRealNameResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("improveRealName", it) }
    }
}

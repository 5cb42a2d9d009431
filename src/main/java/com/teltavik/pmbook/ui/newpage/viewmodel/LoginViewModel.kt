/*
 * Starts account requests (phone login, registration, password reset, SMS and picture verification
 * codes, WeChat login, binding and unbinding, account-deletion cancel, agreement and category
 * fetches) through the base class's execute, and reports each failure with errTip, tagged with the
 * operation's name. Results reach the UI through the LiveData fields. Some request calls get this
 * view model as an argument, so they hold the object that owns those fields. A separate 60-second
 * countdown publishes its state into countTime. The only mutable state shared between methods is
 * timer: count replaces it and onCleared cancels it.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.AgreementEntity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.WXLoginEntity
import com.teltavik.pmbook.ui.newpage.utils.CountTimeState
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import java.security.SecureRandom

class LoginViewModel(application: Application) : BaseViewModel(application) {


    val codeResult = MutableLiveData<Int>()
    val forgetCodeResult = MutableLiveData<Int>()
    /**
     * Only count writes this: a loading state with the whole seconds left on each tick, then a
     * finish state carrying 0.
     */
    var countTime = MutableLiveData<CountTimeState<Int>>()
    /**
     * Holds the one countdown that is running, so a later count call or onCleared can stop it.
     */
    private var timer: CountDownTimer? = null
    val loginResutl = MutableLiveData<BaseEntity<String>>()
    val registerResutl = MutableLiveData<BaseEntity<String>>()
    val pwdChangeResutl = MutableLiveData<BaseEntity<String>>()
    val cancelDeleteAccountResutl = MutableLiveData<BaseEntity<String>>()

    val wxLoginResult = MutableLiveData<BaseEntity<WXLoginEntity>>()
    val wxBindPhoneResult = MutableLiveData<BaseEntity<String>>()
    fun wxBindPhone(city: String, code: String,headImgUrl: String,nickname: String,openId: String,phone: String,province: String,sex:Int,unionId: String) {
        execute { wxBindPhoneRequest(city, code, headImgUrl, nickname, openId, phone,province,sex,unionId,this@LoginViewModel) }
            .onError {
                errTip(context, "wxBindPhone->" + it.localizedMessage)

            }
    }

    fun wxLogin(wxCode:String){
        execute{ wxLoginRequest(wxCode,this@LoginViewModel) }
            .onError {
                errTip(context, "wxLogin->" + it.localizedMessage)
            }
    }

    val unbindWxResult = MutableLiveData<BaseEntity<String>>()
    fun unbindWx(code: String){
        execute{ unbindWxRequest(code,this@LoginViewModel) }
            .onError {
                errTip(context, "unbindWx->" + it.localizedMessage)
            }
    }
    val sendUnbindSmsResult = MutableLiveData<BaseEntity<String>>()
    fun sendUnbindSms(){
        execute {
            // The prebuilt request is sent with no arguments, and the response text is parsed by
            // gsonNormal with String as the data type.
            val newCall = getOkHttpClient().newCallResponseBody(sendUnbindSmsRequestBuilder)
            // postValue is used because LiveData accepts it from any thread, while setting value
            // directly is only allowed on the main thread.
            sendUnbindSmsResult.postValue(gsonNormal(newCall.text(), String::class.java))
        }.onError {
            errTip(context, "sendUnbindSms->" + it.localizedMessage)
        }
    }
    fun cancelDeleteAccount(phone: String){
        execute{ cancelDeleteAccountRequest(phone) }
            .onError {
                errTip(context, "cancelDeleteAccount->" + it.localizedMessage)
            }
    }

    /**
     * 10 digits and 52 letters give a 62-character alphabet, built once for each view model.
     */
    private val allowedChars = ('0'..'9') + ('A'..'Z') + ('a'..'z')
    /**
     * Each of the 16 positions is drawn on its own from the 62 characters, which gives about 95
     * bits of randomness. The result has no hyphens and is not in the standard UUID format.
     */
    fun getUUID(): String {
        val random = SecureRandom()
        return (1..16).map { allowedChars[random.nextInt(allowedChars.size)] }.joinToString("")
    }

    val getVerifyCodeResult = MutableLiveData<ByteArray>()
    fun getVerifyCode(uuid:String){
        execute{ getVerifyCodeRequest(uuid) }
            .onError {
                errTip(context, "getVerifyCode->" + it.localizedMessage)
            }
    }

    fun getCode(phone:String,uuid:String,verifyCode:String) {

        execute { getCodeRequest(phone,uuid,verifyCode) }
            .onError {
                errTip(context, "getCode->" + it.localizedMessage)

            }
    }

    fun getForgetPwdCode(phone:String,uuid:String,verifyCode:String) {

        execute { getForgetPwdCodeRequest(phone,uuid,verifyCode) }
            .onError {
                errTip(context, "getForgetPwdCode->" + it.localizedMessage)

            }
    }


    /**
     * mContext is passed on to the request, but error tips still use the base class's context.
     */
    fun login(phone:String,password:String,code:String,loginType:Int,mContext: Context) {

        execute { loginRequest(phone,password,code,loginType,mContext,this@LoginViewModel) }
            .onError {
                errTip(context, "login->" + it.localizedMessage)

            }
    }

    fun register(phone:String,password:String,code:String,invitationCode:String,mContext: Context) {

        execute { registerRequest(phone,password,code,invitationCode,this@LoginViewModel) }
            .onError {
                errTip(context, "register->" + it.localizedMessage)

            }
    }

    fun resetPwd(phone:String,password:String,code:String) {

        execute { resetPwdRequest(phone,password,code,this@LoginViewModel) }
            .onError {
                errTip(context, "resetPwd->" + it.localizedMessage)

            }
    }

    val agreementResult = MutableLiveData<BaseEntity<AgreementEntity>>()
    fun getAgreement(agtType: String) {
        execute { agreementRequest(agtType, this@LoginViewModel) }
            .onError {
                errTip(context, "getAgreement->" + it.localizedMessage)
            }
    }

    fun category(type: Int){
        execute { categoryRequest(type) }
            .onError {
                errTip(context, "category->" + it.localizedMessage)

            }
    }

    fun count() {
        // Runs for 60,000 ms and ticks every 1,000 ms.
        val countDownTimer = object : CountDownTimer(1000L * 60, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                var millisUntilFinished = millisUntilFinished
                // Integer division drops the fraction, so 59,400 ms left shows as 59.
                millisUntilFinished /= 1000
                // Setting value needs the main thread. CountDownTimer delivers callbacks on the
                // thread that created it, so count must be called from the main thread.
                countTime.value = CountTimeState.onCountLoading(millisUntilFinished.toInt())
            }

            override fun onFinish() {
                countTime.value = CountTimeState.onCountFinish(0)
            }
        }

        // The old timer is cancelled first. Otherwise two countdowns would take turns writing to
        // countTime, and a second tap would not restart the count cleanly at 60.
        timer?.cancel()
        timer = countDownTimer
        countDownTimer.start()
    }

    override fun onCleared() {
        // Stops further ticks from writing to countTime after the view model is gone.
        timer?.cancel()
        timer = null
        super.onCleared()
    }


}

/*
 * Runs a screen that links the third-party profile passed in the launch intent to a phone number,
 * checked by an image captcha and an SMS code. Text watchers on the three input fields keep the
 * send-code and login buttons enabled only for valid-looking input. Clicks call LoginViewModel,
 * and its LiveData results come back through the observers set up in initObserve. The shared uuId
 * ties each captcha image to the SMS request, and the counting flag keeps the send button disabled
 * during the resend countdown. A successful bind stores the token and opens MainActivity.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityWxbindPhoneBinding
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.CountTimeState
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.isPhone
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import kotlin.LazyThreadSafetyMode

/**
 * LoginViewModel does the network work, and the view binding is inflated on its first access.
 */
class WXBindPhoneActivity : VMBaseActivity<ActivityWxbindPhoneBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityWxbindPhoneBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWxbindPhoneBinding.inflate(
            layoutInflater
        )
    }


    /**
     * These profile fields are filled from intent extras and passed unchanged to wxBindPhone; a
     * missing extra leaves an empty string, or 0 for sex.
     */
    private var city = ""
    private var headImgUrl = ""
    private var nickname = ""
    private var openId = ""
    private var province = ""
    private var sex = 0
    private var unionId = ""
    /**
     * Identifies the captcha image on screen; getCode sends it with the typed answer, and each tap
     * on the image replaces it.
     */
    private var uuId = ""
    /**
     * Set by the countdown observer; the watchers read it so that editing text cannot re-enable
     * the send button while a countdown runs.
     */
    private var counting = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        intent?.also {
            sex = it.getIntExtra("sex",0)
            city = it.getStringExtra("city")?:""
            headImgUrl = it.getStringExtra("headImgUrl")?:""
            nickname = it.getStringExtra("nickname")?:""
            openId = it.getStringExtra("openId")?:""
            province = it.getStringExtra("province")?:""
            unionId = it.getStringExtra("unionId")?:""
        }

        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val phone = text.toString()
                binding.ivDelete.visibleOrGone(!TextUtils.isEmpty(phone))
                verfiy()
                // The send button needs exactly 11 characters of phone, exactly 4 of captcha and
                // no countdown. For example, a 10-character phone keeps it disabled.
                binding.sendCode!!.isEnabled =
                    !TextUtils.isEmpty(binding.etPhone.text.toString()) && binding.etPhone.text.toString().length == 11
                            && !TextUtils.isEmpty(binding.etCheckCode.text.toString()) && binding.etCheckCode.text.toString().length == 4
                            && !counting
            }
        })

        binding.etCheckCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                verfiy()
                // Repeats the rule from the phone watcher, so editing either field re-evaluates
                // the button; the two copies must stay identical.
                binding.sendCode!!.isEnabled =
                    !TextUtils.isEmpty(binding.etPhone.text.toString()) && binding.etPhone.text.toString().length == 11
                            && !TextUtils.isEmpty(binding.etCheckCode.text.toString()) && binding.etCheckCode.text.toString().length == 4
                            && !counting
            }
        })


        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // The SMS code field affects only the login button, never the send button.
                verfiy()

            }
        })



        binding.ivDelete.setOnClickListener {
            binding.etPhone.setText("")
        }

        // Enabling checks only the length, so isPhone runs here; an 11-character string it rejects
        // only shows a toast.
        binding.sendCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCheckCode.text.toString()
            when {
                !isPhone(phone) -> {
                    ToastUtils.showShort("请输入正确的手机号")
                }
                code.length != 4 -> {
                    ToastUtils.showShort(R.string.check_code_length)

                }
                else -> {
                    // The uuId is sent with the answer so the captcha can be matched to the image
                    // that was issued.
                    viewModel.getCode(phone, uuId, code)
                }
            }
        }
        binding.checkCodeImg.setOnClickListener {
            uuId = viewModel.getUUID()
            viewModel.getVerifyCode(uuId)
        }

        // Loads the first captcha before the observers exist; LiveData gives the latest value to
        // an observer when it becomes active, so the result still reaches the image.
        uuId = viewModel.getUUID()
        viewModel.getVerifyCode(uuId)
        binding.rtvLogin.setOnClickListener {
            // Only the captcha length is rechecked here; the bind call itself carries the phone,
            // the SMS code and the profile fields, but not the captcha or uuId.
            if (binding.etCheckCode.text.toString().length!=4){
                ToastUtils.showShort("请输入4位数的校验码")
                return@setOnClickListener
            }
                viewModel.wxBindPhone(
                    city ,binding.etCode.text.toString(),headImgUrl,nickname,openId,binding.etPhone.text.toString(),province,sex,unionId
                )

        }
        initObserve()
    }

    private fun initObserve() {

        viewModel.getVerifyCodeResult.observe(this) {
            it?.also { base64 ->
                if (base64.isNotEmpty()) {
                    // An empty string is ignored, which leaves the previous image in place.
                    binding.checkCodeImg.loadNormalImage(this, base64)
                }
            }
        }

        // When checkCode accepts the status, the code saves the login flag and token and resets
        // playback preferences. It then opens MainActivity, closes LoginActivity through
        // AppManager and finishes itself.
        viewModel.wxBindPhoneResult.observe(this) { entity ->
            if (checkCode(this,entity.status,entity.msg)) {
                putPrefBoolean(this, "isLogin", true)
                putPrefString(this, "token", entity.data)

                putPrefBoolean(this, "videoMute", false)
                putPrefBoolean(this, "clearScreen", false)
                putPrefLong(this, "progress", 0)
                putPrefInt(this, "videoCircleProgress", 0)
                startActivity(Intent(this, MainActivity::class.java).putExtras())
                AppManager.getInstance().killActivity(LoginActivity::class.java)
                finish()
            }
            else if (entity.status == 530) {
                // Shows the server message in a confirmation popup; any callback value other than
                // 2 calls cancelDeleteAccount for the phone currently typed.
                XPopup.Builder(this)
                    .asCustom(
                        ConfimPop(
                            this,
                            entity.msg, "继续注销", "取消注销"
                        ) {
                            if (it != 2) {
                               viewModel.cancelDeleteAccount(binding.etPhone.text.toString())
                            }
                        }
                    ).show()
            }
        }

        viewModel.codeResult.observe(this) {
            if (it != null) {
                // Only 200 starts the countdown; every other value is ignored here.
                if (it == 200) {

                    ToastUtils.showShort("短信发送成功")
                    viewModel.count()
                }
            }
        }

        // Loading disables the button and shows the remaining seconds, so data 59 gives "59s" plus
        // the resend text. Finish clears counting and re-enables the button.
        viewModel.countTime.observe(this) { count ->
            when (count) {
                is CountTimeState.Loading -> {
                    counting = true
                    binding.sendCode.isEnabled = false
                    binding.sendCode.text = "${count.data}s后重新发送"
                }
                is CountTimeState.Finish -> {
                    counting = false
                    binding.sendCode.isEnabled = true
                    binding.sendCode.text = "重新发送"
                }
            }
        }

        viewModel.cancelDeleteAccountResutl.observe(this) {
            // A null message becomes an empty toast text.
            ToastUtils.showShort(it.msg ?: "")
        }

        viewModel.errorResult.observe(this) {
            // Errors from any view model call end up here as a toast; null becomes an empty
            // string.
            ToastUtils.showShort(it ?: "")
        }
    }



    /**
     * The login button needs an 11-character phone, a 4-character captcha and a non-empty SMS
     * code; all three text watchers call this method.
     */
    private fun verfiy() {
        binding.rtvLogin.isEnabled =
            (!TextUtils.isEmpty(binding.etPhone.text.toString()) && binding.etPhone.text.toString().length == 11)
                    && (!TextUtils.isEmpty(binding.etCheckCode.text.toString()) && binding.etCheckCode.text.toString().length == 4)
                     && !TextUtils.isEmpty(binding.etCode.text.toString())
    }


}

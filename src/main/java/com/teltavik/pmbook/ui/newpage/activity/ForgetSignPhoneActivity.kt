/*
 * Collects a phone number and an image captcha code for the forgot-password flow, then asks
 * LoginViewModel to send an SMS code. On start, and on every tap of the captcha image, a new uuId
 * is generated and the matching image is requested. getVerifyCodeResult then loads that image into
 * the view. Text watchers keep the submit button enabled only while both fields have the expected
 * lengths, and the click handler checks again before calling getForgetPwdCode with the phone, uuId
 * and code. forgetCodeResult decides the outcome: 200 opens CodeSignActivity, 401 resets stored
 * login state and opens LoginActivity, and errorResult shows a failure message.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityForgetSignPhoneBinding
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.isPhone
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toastOnUi

/**
 * 忘记密码-输入手机号
 */
class ForgetSignPhoneActivity : VMBaseActivity<ActivityForgetSignPhoneBinding, LoginViewModel>() {


    var loginType: Int = 0

    override val viewModel: LoginViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityForgetSignPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Identifies the captcha image now on screen. The same value goes to getForgetPwdCode with the
     * typed code and is passed on to CodeSignActivity, so it must match the uuId the image was
     * fetched with. It starts empty and is set before the first image request.
     */
    private var uuId = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftTextClickListener { finish() }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The button needs an 11-character phone and a 4-character code. For example, a
            // 7-character phone keeps it disabled whatever the code field holds. The delete icon
            // shows only while the phone field has text.
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                val checkCode = binding.etCheckCode.text.toString()
                binding.ivDelete.visibleOrGone(!TextUtils.isEmpty(phone))
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11 && !TextUtils.isEmpty(checkCode) && checkCode.length == 4
            }

        })

        binding.etCheckCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Applies the same rule as the phone watcher, so typing in the code field also updates
            // the button.
            override fun afterTextChanged(s: Editable?) {
                val checkCode = s.toString()
                val phone = binding.etPhone.text.toString()
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11 && !TextUtils.isEmpty(checkCode) && checkCode.length == 4
            }

        })

        binding.ivDelete.setOnClickListener {
            // Clearing the field fires the phone watcher, which hides this icon and disables the
            // button.
            binding.etPhone.setText("")
        }

        binding.rtvLogin.setOnClickListener {

            val phone = binding.etPhone.text.toString()
            val authCode = binding.etCheckCode.text.toString()

            // The watchers only check lengths; isPhone checks the number's format before any
            // request is sent.
            if (!isPhone(phone)) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            if (authCode.length != 4) {
                ToastUtils.showShort(R.string.check_code_length)
                return@setOnClickListener
            }
            viewModel.getForgetPwdCode(phone, uuId, authCode)
        }

        // Each tap makes a new uuId and fetches a fresh image for it, so the code must be read off
        // the image shown last.
        binding.checkCodeImg.setOnClickListener {
            uuId = viewModel.getUUID()
            viewModel.getVerifyCode(uuId)
        }

        uuId = viewModel.getUUID()
        viewModel.getVerifyCode(uuId)

        viewModel.getVerifyCodeResult.observe(this@ForgetSignPhoneActivity) {
            if (it != null && it.isNotEmpty()) {
                loadNormalImage(binding.checkCodeImg, this, it)
            }
        }

        viewModel.forgetCodeResult.observe(this@ForgetSignPhoneActivity) {
            // 200 means the SMS was sent. The next screen gets the phone, the uuId, the typed code
            // and mType set to 1.
            if (it == 200) {
                ToastUtils.showShort("短信发送成功");
                startActivity(
                    CodeSignActivity::class,
                    Pair("phone", binding.etPhone.text.toString()),
                    Pair("mType", 1),
                    Pair("uuId", uuId),
                    Pair("verifyCode", binding.etCheckCode.text.toString())
                )
            } else if (it == 401) {
                //登录过期
                toastOnUi("登录过期,请重新登录")
                // 401 signs the user out locally: the login flag, video settings, token and
                // progress prefs are reset before LoginActivity opens.
                putPrefBoolean("isLogin", false)
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                putPrefString("token", "")
                putPrefLong("progress", 0L)
                putPrefInt("videoCircleProgress", 0)
                startActivity(Intent(this, LoginActivity::class.java).putExtras())
            }
        }

        viewModel.errorResult.observe(this@ForgetSignPhoneActivity) {
            // A null message becomes an empty string, so a toast still shows.
            ToastUtils.showShort(it ?: "")
        }
    }
}

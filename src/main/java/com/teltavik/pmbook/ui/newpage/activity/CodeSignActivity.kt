/*
 * Runs an SMS verification-code screen whose behaviour is chosen by the integer mType extra: 0
 * logs in with the code, 1 forwards phone and code to FrogetChangePwdActivity, 2 registers using
 * the password and recomendCode also passed in, and 3 unbinds via unbindWx. onActivityCreated
 * reads the Intent extras first, then starts the LoginViewModel countdown, wires the resend button
 * and subscribes to the view model's LiveData results. The countTime stream drives the resend
 * button's enabled state and label. On a successful login or register, it writes session prefs,
 * opens MainActivity and closes earlier screens through AppManager.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCodeSignBinding
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.CountTimeState
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.ui.widget.VerifyEditText
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class CodeSignActivity : VMBaseActivity<ActivityCodeSignBinding, LoginViewModel>() {
    /**
     * Expected range is 0 to 3; any other value makes code completion do nothing.
     */
    var mType = 0
    var phone = ""
    /**
     * pwd and recomendCode are read only when mType is 2 and stay empty otherwise.
     */
    var pwd = ""
    var recomendCode = ""
    /**
     * uuId and verifyCode are not used directly here; they are passed back to getCode on resend in
     * modes other than 3.
     */
    private var uuId = ""
    private var verifyCode = ""
    override val viewModel by viewModels<LoginViewModel>()//依赖属性
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityCodeSignBinding.inflate(layoutInflater)  }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // Missing string extras fall back to empty strings, so later calls never receive null.
        mType = intent.getIntExtra("mType", 0)
        phone = intent.getStringExtra("phone") ?: ""
        uuId = intent.getStringExtra("uuId") ?: ""
        verifyCode = intent.getStringExtra("verifyCode") ?: ""
        if (mType == 2) {
            pwd = intent.getStringExtra("pwd") ?: ""
            recomendCode = intent.getStringExtra("recomendCode") ?: ""
        }
        binding.tvHintPhone.text = "验证码已发送至$phone"

        // Starts the countdown at once, so the resend button stays disabled until countTime emits
        // Finish.
        viewModel.count()
        binding.rtvReCode.isEnabled = false
        binding.rtvReCode.setOnClickListener {
            // Mode 3 resends with sendUnbindSms and restarts the countdown immediately. Other
            // modes call getCode, and the countdown restarts only when codeResult emits.
            if (mType != 3)
                viewModel.getCode(phone, uuId, verifyCode)
            else {
                viewModel.sendUnbindSms()
                viewModel.count()
            }
        }

        // In mode 3 this screen sends the first unbind SMS itself.
        if (mType == 3) {
            viewModel.sendUnbindSms()
        }
        viewModel.sendUnbindSmsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("验证码发送成功")
            }
        }
        viewModel.unbindWxResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.msg)
                finish()
            }
        }


        binding.vetCode.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                when (mType) {
                    0 -> viewModel.login(phone, "", content, 2, this@CodeSignActivity)
                    // Mode 1 does not check the code here; it passes the code to the next screen.
                    1 -> startActivity(Intent(this@CodeSignActivity, FrogetChangePwdActivity::class.java)
                        .putExtras("phone" to phone, "code" to content))
                    2 -> viewModel.register(phone,
                        pwd,
                        content,
                        recomendCode,
                        this@CodeSignActivity)
                    3 -> viewModel.unbindWx(content)
                }
            }
        })

        // Only status 200 counts as success; any other status just shows msg. Unlike login, a
        // successful register also kills RegisterActivity.
        viewModel.registerResutl.observe(this) {
            if (it.status == 200) {
                toastOnUi("注册成功")
                // The login branch writes the same four prefs, and a null data value stores an
                // empty token.
                putPrefBoolean("isLogin", true)
                putPrefString("token", it.data ?: "")
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                startActivity(Intent(this, MainActivity::class.java).putExtras())
                AppManager.getInstance().killActivity(LoginActivity::class.java)
                AppManager.getInstance().killActivity(RegisterActivity::class.java)
                finish()
            } else
                toastOnUi(it.msg)
        }
        viewModel.loginResutl.observe(this) {
            // Statuses other than 200 and 530 get no feedback from this observer.
            when (it.status) {
                200 -> {
                    toastOnUi("登录成功")
                    putPrefBoolean("isLogin", true)
                    putPrefString("token", it.data ?: "")
                    putPrefBoolean("videoMute", false)
                    putPrefBoolean("clearScreen", false)

                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    AppManager.getInstance().killActivity(LoginActivity::class.java)

                    finish()
                }
                530 -> {
                    // Any callback value other than 1 calls cancelDeleteAccount for the current
                    // phone.
                    XPopup.Builder(this).asCustom(ConfimPop(this,
                        it.msg,
                        "取消注销",
                        "继续注销") { value ->
                            if (value != 1) {
                                viewModel.cancelDeleteAccount(phone)
                            }
                        }).show()
                }

            }


        }

        viewModel.cancelDeleteAccountResutl.observe(this) {
            ToastUtils.showShort(it.msg ?: "")
        }

        viewModel.countTime.observe(this) {
            when (it) {
                is CountTimeState.Finish -> {
                    binding.rtvReCode.isEnabled = true
                    binding.rtvReCode.text = "重新发送"
                }
                is CountTimeState.Loading -> {
                    binding.rtvReCode.isEnabled = false
                    // For example, a Loading value whose data is 45 shows "45s后重新发送".
                    binding.rtvReCode.text = "${it.data}s后重新发送"
                }
            }
        }
        viewModel.codeResult.observe(this) {
            ToastUtils.showShort("短信发送成功")
            // Each successful getCode restarts the countdown.
            viewModel.count()
            binding.rtvReCode.isEnabled = false
        }

        viewModel.errorResult.observe(this) {
            // A null message shows an empty toast rather than being skipped.
            ToastUtils.showShort(it ?: "")
        }
    }

}

/*
 * Runs the sign-in screen, which offers three ways in: phone plus password, phone plus image
 * captcha followed by an SMS code screen, and WeChat. onActivityCreated wires every view listener
 * and LiveData observer in one pass. loginType (0 password, 1 code) and uuId are the shared state
 * read by the text watchers, the mode toggle and the submit button. Requests go to LoginViewModel
 * and results come back through its LiveData; success stores login preferences and opens
 * MainActivity. The WeChat path starts in ShareUtils and resumes when a value arrives on the
 * "wechat_login" event.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.App
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityLoginBinding
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmbook.ui.newpage.activity.ForgetSignPhoneActivity
import com.teltavik.pmbook.ui.newpage.activity.RegisterActivity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.FirstChangeLineFilter
import com.teltavik.pmbook.utils.ShareUtils
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.isPhone
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.visible

class LoginActivity : VMBaseActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()
            val intent1 =
                intent.setClassName("com.teltavik.pmbook", LoginActivity::class.java.name)
            // Intent.setClassName returns the same Intent, so intent, intent1 and intent2 are one
            // object and the SINGLE_TOP | CLEAR_TOP flags set here are still on it when started;
            // an existing LoginActivity in the task is reused and activities above it are cleared.
            intent1.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val intent2 =
                intent.setClassName("com.teltavik.pmbook", LoginActivity::class.java.name)
            context.startActivity(intent2)
        }
    }

    override val viewModel: LoginViewModel by viewModels()
    override val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    /**
     * Selects the form mode: 0 means password login, 1 (the starting value) means captcha plus SMS
     * code. The text watchers, the mode toggle and the submit button all branch on it.
     */
    var loginType = 1

    /**
     * Identifier paired with the captcha image currently shown; it is sent with getCode and passed
     * on to CodeSignActivity, so it must match the image the user typed from.
     */
    private var uuId = ""


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Asks AppManager to close the other activities so sign-in continues from this screen.
        AppManager.getInstance().killOthersActivity(this)
        // If the IM session is still connected, the main_resume event is posted and the IM user is
        // logged out before a new sign-in.
        if (App.getInstance()!!.imIsConnect) {
            LiveEventBus.get<Boolean>("main_resume").post(true)
            ImUtil.logOut()
        }
        binding.titleBarView.setOnLeftTextClickListener { finish() }

        binding.wechatLogin.setOnClickListener {
            // The WeChat button checks the agreement box itself because it does not go through the
            // rtvLogin handler. The loading shown here is dismissed either by an empty
            // wechat_login event or by the wxLoginResult observer.
            if (!binding.rcbCheckDeal.isChecked) {
                ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            showLoading("登录中...")
            ShareUtils.get().login(this, 1000)
        }

        binding.etPwd.filters = arrayOf<InputFilter>(FirstChangeLineFilter(binding.etPwd))

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // In code mode the button depends on phone length alone; password mode also needs a
            // non-empty password. For an 11-character phone and an empty password, mode 0 leaves
            // the button disabled while mode 1 enables it.
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                binding.ivDelete.visibleOrGone(!TextUtils.isEmpty(phone))
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11 || TextUtils.isEmpty(binding.etPwd.text.toString()))
                } else {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11)
                }
            }
        })

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same enabling rule as the phone watcher, rerun on password edits so both fields keep
            // the button in sync.
            override fun afterTextChanged(s: Editable?) {
                val phone = binding.etPhone.text.toString()
                binding.ivDeletePwd.visibleOrGone(!TextUtils.isEmpty(s.toString()))
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11 || TextUtils.isEmpty(binding.etPwd.text.toString()))
                } else {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11)
                }
            }
        })

        binding.ivDelete.setOnClickListener {
            binding.etPhone.setText("")
        }

        binding.ivDeletePwd.setOnClickListener {
            binding.etPwd.setText("")
        }

        // The icon's selected state doubles as the visibility flag: selected shows the password as
        // plain text, unselected masks it.
        binding.ivPwdShow.setOnClickListener {
            if (binding.ivPwdShow.isSelected ) {
                binding.ivPwdShow.isSelected = false
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.ivPwdShow.isSelected = true
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.pwdLogin.setOnClickListener {
            // Switches from password mode to code mode; loginType is set first so the enabling
            // rule below takes the code-mode branch.
            if (loginType == 0) {
                loginType = 1
                setDealText(1)
                binding.rtvLogin.text = "获取验证码"
                binding.appLoginImg.setImageResource(R.mipmap.icon_login_pwd)
                binding.rllCheckCode.visible()
                binding.rllPwd.gone()
                binding.rtvForgetPwd.gone()
                binding.viewLine.gone()
                val phone = binding.etPhone.text.toString()
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11 || TextUtils.isEmpty(binding.etPwd.text.toString()))
                } else {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11)
                }
            } else {
                // Switches to password mode; loginType becomes 0 after the views change but before
                // the enabling rule, so a password is now required to enable the button.
                setDealText(0)
                binding.rtvLogin.text = "登录"
                binding.appLoginImg.setImageResource(R.mipmap.icon_login_code)
                binding.rllCheckCode.gone()
                binding.rllPwd.visible()
                binding.rtvForgetPwd.visible()
                binding.viewLine.visible()
                loginType = 0
                val phone = binding.etPhone.text.toString()
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11 || TextUtils.isEmpty(binding.etPwd.text.toString()))
                } else {
                    binding.rtvLogin.isEnabled = !(TextUtils.isEmpty(phone) || phone.length != 11)
                }
            }
        }

        binding.rtvRegister.setOnClickListener {
            startActivity<RegisterActivity>()
        }

        binding.rtvForgetPwd.setOnClickListener {
            startActivity<ForgetSignPhoneActivity>()
        }

        binding.rtvLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!binding.rcbCheckDeal.isChecked) {
                ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            // Validity here comes from isPhone, not from the 11-character rule that enables the
            // button, so an enabled button can still stop at this toast.
            if (!phone.isPhone()) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            if (loginType == 0) { // 密码
                val pwd = binding.etPwd.text.toString()
                // Rejects passwords shorter than 6 characters, e.g. 5, before calling the view
                // model.
                if (pwd.length < 6) {
                    ToastUtils.showShort("请输入6-16位密码")
                    return@setOnClickListener
                }
                viewModel.login(phone, pwd, "", 1, this)
            } else { // 验证码
                val checkCode = binding.etCheckCode.text.toString()
                // In code mode this field holds the image captcha, which must be exactly 4
                // characters; the SMS screen opens only later, from codeResult.
                if (checkCode.length != 4) {
                    ToastUtils.showShort(R.string.check_code_length)
                    return@setOnClickListener
                }
                viewModel.getCode(phone, uuId, checkCode)
            }
        }

        // On 200, CodeSignActivity gets mType 0 plus the same uuId and captcha text; the fields
        // are read at this moment, so edits made while the request was pending are what get
        // passed.
        viewModel.codeResult.observe(this) {
            if (it == 200) {
                ToastUtils.showShort("短信发送成功")
                startActivity<CodeSignActivity>("phone" to binding.etPhone.text.toString(), "mType" to 0, "uuId" to uuId, "verifyCode" to binding.etCheckCode.text.toString())
            }
        }

        // Starts with the code-mode wording to match the initial loginType of 1.
        setDealText(1)

        binding.checkCodeImg.setOnClickListener {
            // A tap makes a fresh uuId before requesting the new image, keeping the id paired with
            // the captcha being shown.
            uuId = viewModel.getUUID()
            viewModel.getVerifyCode(uuId)
        }
        // Loads the first captcha when the screen opens.
        uuId = viewModel.getUUID()
        viewModel.getVerifyCode(uuId)

        viewModel.getVerifyCodeResult.observe(this) {
            // Null or empty results leave the previous image in place.
            if (it != null && it.isNotEmpty()) {
                binding.checkCodeImg.loadNormalImage(this, it)
            }
        }

        viewModel.loginResutl.observe(this) {
            // 200 saves the token and opens the main screen. A 530 status shows the server message
            // with a confirm dialog. Choice 2 does nothing.
            // Any other choice cancels the deletion for the phone that is in the field at the
            // moment of the tap.
            if (it.status == 200) {
                // A null token is stored as an empty string. Unlike the WeChat path, progress and
                // videoCircleProgress are not reset here.
                putPrefBoolean("isLogin", true)
                putPrefString("token", it.data ?: "")
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                startActivity<MainActivity>()
                finish()
            } else if (it.status == 530) {
                XPopup.Builder(this)
                    .asCustom(
                        ConfimPop(
                            this,
                            it.msg,
                            "继续注销",
                            "取消注销"
                        ) {
                            // it here is the choice passed back by ConfimPop, shadowing the login
                            // result.
                            when (it) {
                                2 -> {
                                }
                                else -> {
                                    // 取消注销
                                    viewModel.cancelDeleteAccount(binding.etPhone.text.toString())
                                }
                            }
                        }
                    ).show()
            }
        }

        // Status messages from these calls are shown as toasts; a null message becomes empty toast
        // text.
        viewModel.cancelDeleteAccountResutl.observe(this) {
            ToastUtils.showShort(it.msg ?: "")
        }
        viewModel.errorResult.observe(this) {
            ToastUtils.showShort(it ?: "")
        }

        viewModel.wxLoginResult.observe(this) {
            // Loading is dismissed first so it ends on every outcome, including when checkCode
            // stops processing; a null data field also ends processing without a message.
            dismissLoading()
            if (!checkCode(this, it.status, it.msg)) {
                return@observe
            }
            it.data?.let {data->
                if (data.bindPhone) {
                    putPrefBoolean("isLogin", true)
                    putPrefString("token", data.token)
                    putPrefBoolean("videoMute", false)
                    putPrefBoolean("clearScreen", false)
                    putPrefLong("progress", 0L)
                    putPrefInt("videoCircleProgress", 0)
                    startActivity<MainActivity>()
                    finish()
                } else {
                    startActivity<WXBindPhoneActivity>(
                        "city" to data.city,
                        "headImgUrl" to data.headImgUrl,
                        "nickname" to data.nickname,
                        "openId" to data.openId,
                        "province" to data.province,
                        "sex" to data.sex,
                        "unionId" to data.unionId
                    )
                }
            }
        }
        // Registers the wechat_login listener last, after all view model observers are in place.
        initEvent()
    }

    private fun initEvent() {
        // Receives the value posted after the WeChat step started by ShareUtils; a non-empty value
        // goes to wxLogin, while null or empty only dismisses the loading so the screen is not
        // left blocked.
        LiveEventBus.get("wechat_login", String::class.java).observe(this, Observer<String> {
            if (!it.isNullOrEmpty()) viewModel.wxLogin(it)
            else dismissLoading()
        })
    }

    /**
     * Builds the agreement line: type 0 uses the password-mode lead-in, any other type the
     * code-mode wording that a new account is created on first login. The movement method lets the
     * click spans receive taps; each span opens PrivateDealActivity, agtType 1 for the user
     * agreement and 2 for the privacy policy.
     */
    fun setDealText(type: Int) {
        //设置文本可文本点击
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDeal.text = SpanUtils()
            .append(if (type == 0) "我已阅读并同意" else "首次登录会自动创建新账号，且代表同意")
            .append("《用户协议》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_20002C), false
            ) {
                Intent(this, PrivateDealActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.putExtra("agtType", "1").run {
                    startActivity(this)
                }
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_20002C), false
            ) {
                Intent(this, PrivateDealActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.putExtra("agtType", "2").run {
                    startActivity(this)
                }
            }.create()
    }

}

/*
 * Drives a sign-up screen that collects a phone number, a password typed twice, an image captcha
 * answer and an optional referral code. Text watchers on the three main fields keep the submit
 * button enabled only while `verfiy` passes. The captcha image is tied to `uuId`, which is fetched
 * from `LoginViewModel` before each image load and sent back with the typed answer. A tap on
 * submit runs stricter checks and calls `getCode`. Only a result of 200 from `codeResult` opens
 * `CodeSignActivity`, carrying the form values, `uuId` and the captcha answer.
 */
package com.teltavik.pmbook.ui.newpage.activity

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
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityRegisterBinding
import com.teltavik.pmbook.ui.newpage.PrivateDealActivity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.FirstChangeLineFilter
import com.teltavik.pmbook.utils.isPhone
import com.teltavik.pmbook.utils.startActivity

class RegisterActivity : VMBaseActivity<ActivityRegisterBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    /**
     * Holds the key for the captcha image now on screen. Each refresh replaces it, so the typed
     * captcha answer has to match the latest image.
     */
    private var uuId: String = ""
    var loginType: Int=0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Type 0 selects the "read and agree" lead-in. Any other value selects the first-login
        // wording.
        setDealText(0)
        // Assigning a new array replaces any input filters the field already had.
        binding.etPwd.filters = arrayOf<InputFilter>(FirstChangeLineFilter(binding.etPwd))
        binding.etPwdConfim.filters = arrayOf<InputFilter>(FirstChangeLineFilter(binding.etPwdConfim))
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // Each of the three watchers shows its clear icon only while its field has text, then
        // re-runs `verfiy` to update the button.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                binding.ivDelete.visibleOrGone(!TextUtils.isEmpty(phone))
                verfiy()
            }
        })
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pwd = s.toString()
                binding.ivDeletePwd.visibleOrGone(!TextUtils.isEmpty(pwd))
                verfiy()
            }
        })
        binding.etPwdConfim.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pwd = s.toString()
                binding.ivDeletePwdConfim.visibleOrGone(!TextUtils.isEmpty(pwd))
                verfiy()
            }
        })
        // `setText("")` fires the matching watcher, which hides this icon and disables the button
        // again.
        binding.ivDelete.setOnClickListener {
            binding.etPhone.setText("")
        }
        binding.ivDeletePwd.setOnClickListener {
            binding.etPwd.setText("")
        }
        binding.ivDeletePwdConfim.setOnClickListener {
            binding.etPwdConfim.setText("")
        }
        // The icon's `isSelected` flag records the visibility state: selected means the password
        // shows as plain text. Each tap flips the flag, the image and the transformation together.
        binding.ivPwdShow.setOnClickListener {
            if (binding.ivPwdShow.isSelected) { // 当前是明文显示状态，修改为隐藏密码
                binding.ivPwdShow.setImageResource(R.mipmap.icon_pwd_hide)
                binding.ivPwdShow.isSelected = false
                binding.etPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else { // 显示密码
                binding.ivPwdShow.setImageResource(R.mipmap.icon_pwd_show)
                binding.ivPwdShow.isSelected = true
                binding.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        binding.ivPwdShowConfim.setOnClickListener {
            if (binding.ivPwdShowConfim.isSelected) { // 当前是明文显示状态，修改为隐藏密码
                binding.ivPwdShowConfim.setImageResource(R.mipmap.icon_pwd_hide)
                binding.ivPwdShowConfim.isSelected = false
                binding.etPwdConfim.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else { // 显示密码
                binding.ivPwdShowConfim.setImageResource(R.mipmap.icon_pwd_show)
                binding.ivPwdShowConfim.isSelected = true
                binding.etPwdConfim.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        // Fetches a new key and image, so any answer typed for the old image no longer matches.
        binding.checkCodeImg.setOnClickListener {
            uuId = viewModel.getUUID()
            viewModel.getVerifyCode(uuId)
        }
        // Loads the first captcha as soon as the screen is created.
        uuId = viewModel.getUUID()
        viewModel.getVerifyCode(uuId)
        // Null or empty results are ignored, so the previous image stays visible.
        viewModel.getVerifyCodeResult.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    binding.checkCodeImg.loadNormalImage(this, it)
                }
            }
        }
        // Checks run in this order, and the first failure shows a toast and stops. Only the
        // minimum password length of 6 is checked, so "12345" is rejected while a 20-character
        // password passes. The captcha answer must be exactly 4 characters, and the agreement box
        // is checked last.
        binding.rtvLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val pwd = binding.etPwd.text.toString()
            val pwdConfim = binding.etPwdConfim.text.toString()
            val code = binding.etCheckCode.text.toString()
            binding.etReomendCode.text.toString()
            if(!phone.isPhone()){
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if(pwd.length<6){
                ToastUtils.showShort("请输入6-16位密码、数字或字母")
                return@setOnClickListener
            }
            if(pwdConfim.length<6){
                ToastUtils.showShort("请输入6-16位密码、数字或字母")
                return@setOnClickListener
            }
            if(pwd!=pwdConfim){
                ToastUtils.showShort("两次密码输入不一致")
                return@setOnClickListener
            }
            if(code.length != 4){
                ToastUtils.showShort(R.string.check_code_length)
                return@setOnClickListener
            }
            if(!binding.rcbCheckDeal.isChecked){
                ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            // Sends the phone number with the current `uuId` and captcha answer. The outcome
            // arrives through `codeResult`.
            viewModel.getCode(phone,uuId,code)
         }
        // Null results and any value other than 200 do nothing here. The fields are read again
        // when the result arrives, so a password edited between the tap and the response is the
        // one passed on.
        viewModel.codeResult.observe(this){
           if(it!=null){
               if(it==200){
                   ToastUtils.showShort("短信发送成功")
                    val  pNumber = binding.etPhone.text.toString()
                    val  pwd = binding.etPwd.text.toString()
                    val  recomendCode = binding.etReomendCode.text.toString()
                   // The extras pass the form values, `uuId` and the captcha answer on to
                   // `CodeSignActivity`, with `mType` set to 2.
                   startActivity(CodeSignActivity::class, "phone" to pNumber,"pwd" to pwd,"recomendCode" to recomendCode,
                       "mType" to 2, "uuId" to uuId, "verifyCode" to binding.etCheckCode.text.toString())

               }
           }
        }
    }
    /**
     * Enables the button only when the phone has exactly 11 characters and both passwords have at
     * least 6. The `isEmpty` checks add nothing beyond these lengths. For example, an 11-digit
     * phone with "abcdef" and "abc" leaves the button disabled. Matching passwords and the captcha
     * are checked only on click.
     */
    private fun verfiy() {
        binding.rtvLogin.isEnabled =
            !TextUtils.isEmpty(binding.etPhone.text.toString()) && binding.etPhone.text.toString().length == 11 && !TextUtils.isEmpty(
                binding.etPwd.text.toString()
            ) && binding.etPwd.text.toString().length >= 6 && !TextUtils.isEmpty(binding.etPwdConfim.text.toString())&&binding.etPwdConfim.text.toString().length >= 6
    }

    /**
     * Builds the agreement line with two clickable titles. Each title opens `PrivateDealActivity`
     * with a different `agtType`.
     */
    fun setDealText(type: Int){
        // Without `LinkMovementMethod` the click spans would not receive taps.
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDeal
            .text = SpanUtils().append(if(type==0)"我已阅读并同意" else "首次登录会自动创建新账号，且代表同意")
            .append("《用户协议》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_20002C),
                false
            ) {
                // `agtType` "1" is sent for the first title and "2" for the second. The activity
                // is started with `FLAG_ACTIVITY_NEW_TASK` added.
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType","1")
                startActivity(intent)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_20002C),
                false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType","2")
                startActivity(intent)
            }
            .create()
    }
}

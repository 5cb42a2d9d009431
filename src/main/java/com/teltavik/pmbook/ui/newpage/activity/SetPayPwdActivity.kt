/*
 * Sets a 6-digit payment password, confirmed by an SMS code. Each password field gets an eye icon
 * that toggles masking and a delete icon that clears it. Sending a code disables the button until
 * the reply comes back: success starts a 60-second countdown that re-enables it, and failure
 * re-enables it at once. Confirm checks the format, the match between the two fields and the
 * presence of a code before calling the view model.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivitySetPayPwdBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.setPayPwd
import com.teltavik.pmbook.utils.toastOnUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Sets the 6-digit withdrawal password, proven by an SMS code to the account's phone. */
class SetPayPwdActivity : VMBaseActivity<ActivitySetPayPwdBinding, UserViewModel>() {
    override val binding by lazy { ActivitySetPayPwdBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<UserViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("支付密码").setOnLeftTextClickListener { finish() }
        binding.tvTitle.text = "请设置6位数字支付密码"
        toggle(binding.ivPwdShow, binding.etPwd)
        toggle(binding.ivPwdShowConfim, binding.etPwdConfim)
        binding.ivDeletePwd.setOnClickListener { binding.etPwd.setText("") }
        binding.ivDeletePwdConfim.setOnClickListener { binding.etPwdConfim.setText("") }
        binding.rtvSendCode.setOnClickListener {
            // Disabled before the request, so repeated taps cannot send several codes while one is
            // pending.
            binding.rtvSendCode.isEnabled = false
            viewModel.sendPayPwdCode()
        }
        binding.rtvConfim.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            val code = binding.etCode.text.toString()
            when {
                // Must be exactly six digits; for example, "12345" and "12a456" both fail here.
                !pwd.matches(Regex("\\d{6}")) -> toastOnUi("请输入6位数字密码")
                pwd != binding.etPwdConfim.text.toString() -> toastOnUi("两次密码输入不一致")
                code.isEmpty() -> toastOnUi("请输入验证码")
                else -> viewModel.setPayPwd(pwd, code)
            }
        }
        viewModel.sendPayPwdCodeResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.msg)
                countDown()
            } else {
                binding.rtvSendCode.isEnabled = true
            }
        }
        viewModel.payPWdResult.observe(this) {
            toastOnUi("支付密码设置成功")
            finish()
        }
    }

    private fun countDown() {
        // Runs on lifecycleScope, so leaving the screen cancels the countdown. The button text
        // steps 60s, 59s … 1s, one step per second, and then resets to the send label.
        lifecycleScope.launch {
            for (s in 60 downTo 1) {
                binding.rtvSendCode.text = "${s}s"
                delay(1000)
            }
            binding.rtvSendCode.text = "获取验证码"
            binding.rtvSendCode.isEnabled = true
        }
    }

    private fun toggle(eye: ImageView, field: EditText) {
        eye.setImageResource(R.mipmap.icon_pwd_hide)
        eye.setOnClickListener {
            // A field that is currently masked means this tap reveals it. The icon then switches
            // to the shown image, and the next tap switches both back.
            val show = field.transformationMethod is PasswordTransformationMethod
            field.transformationMethod =
                if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            eye.setImageResource(if (show) R.mipmap.icon_pwd_show else R.mipmap.icon_pwd_hide)
            // Puts the cursor back at the end of the text after the transformation swap.
            field.setSelection(field.text.length)
        }
    }
}

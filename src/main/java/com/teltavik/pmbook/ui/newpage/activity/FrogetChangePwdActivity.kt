/*
 * Collects a new password twice, checks it locally, and sends it with the phone and code carried
 * over from the earlier step. On success it opens login and closes; server errors arrive on
 * errorResult and show as toasts. Each field has a clear button and a show toggle wired by
 * togglePassword.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityForgetChangePwdBinding
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.FirstChangeLineFilter

/** The last step of a forgotten password: a new password for the extras "phone" and SMS "code". */
class FrogetChangePwdActivity : VMBaseActivity<ActivityForgetChangePwdBinding, LoginViewModel>() {

    override val viewModel: LoginViewModel by viewModels()
    override val binding by lazy { ActivityForgetChangePwdBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val phone = intent.getStringExtra("phone") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // Each field gets its own FirstChangeLineFilter, built for that EditText. Assigning
        // filters replaces any filters set in the layout.
        binding.etPwd.filters = arrayOf<InputFilter>(FirstChangeLineFilter(binding.etPwd))
        binding.etPwdConfim.filters = arrayOf<InputFilter>(FirstChangeLineFilter(binding.etPwdConfim))
        binding.ivDeletePwd.setOnClickListener { binding.etPwd.setText("") }
        binding.ivDeletePwdConfim.setOnClickListener { binding.etPwdConfim.setText("") }
        togglePassword(binding.ivPwdShow, binding.etPwd)
        togglePassword(binding.ivPwdShowConfim, binding.etPwdConfim)

        binding.rtvLogin.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            val pwdConfim = binding.etPwdConfim.text.toString()
            // Only the minimum length of 6 is checked here. Example: "abc12" fails with the length
            // toast before the equality check runs.
            if (pwd.length < 6 || pwdConfim.length < 6) {
                ToastUtils.showShort("请输入6-16位密码、数字或字母")
                return@setOnClickListener
            }
            if (pwd != pwdConfim) {
                ToastUtils.showShort("两次密码输入不一致")
                return@setOnClickListener
            }
            // A missing phone or code extra is sent as an empty string.
            viewModel.resetPwd(phone, pwd, code)
        }
        viewModel.pwdChangeResutl.observe(this) {
            if (checkCode(it.status, it.msg)) {
                ToastUtils.showShort("密码修改成功，请重新登录")
                LoginActivity.start(this)
                finish()
            }
        }
        // A null message shows an empty toast.
        viewModel.errorResult.observe(this) {
            ToastUtils.showShort(it ?: "")
        }
    }

    /**
     * The toggle's selected state decides visibility: selected shows plain text, unselected masks
     * it, and each tap flips both.
     */
    private fun togglePassword(show: RadiusTextView, editText: EditText) {
        show.setOnClickListener {
            show.isSelected = !show.isSelected
            editText.transformationMethod = if (show.isSelected) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        }
    }
}

package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.utils.toastOnUi

/**
 * Asks for the 6-digit withdrawal password. onResult gets 1 and the password on confirm, or 3
 * and "" when the user forgot it (the caller opens the password setup).
 */
class PayPwdPop(var mContext: Context, var onResult: (Int, String) -> Unit) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        val etPwd = findViewById<EditText>(R.id.et_pwd)
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            dismiss()
            onResult(3, "")
        }
        findViewById<TextView>(R.id.tv_confim).setOnClickListener {
            val pwd = etPwd.text.toString()
            if (pwd.length != 6) {
                context.toastOnUi("请输入6位提现密码")
                return@setOnClickListener
            }
            dismiss()
            onResult(1, pwd)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_pay_pwd_pop
}

/*
 * A centered input dialog. Its layout is bound through the generated binding once the popup is
 * created, and the confirm handler checks the input before handing anything out.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.LayoutInviteCodeWriteBinding
import com.teltavik.pmbook.utils.toastOnUi

/** Asks for an inviter's invitation code; confirm hands a non-empty code to [onResult] and closes. */
class InviteCodePop(val mContext: Context, val onResult: (String) -> Unit) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_invite_code_write

    override fun onCreate() {
        super.onCreate()
        // The popup library inflates the layout as the container's first child, so the binding
        // wraps that view rather than inflating a new one.
        val binding = LayoutInviteCodeWriteBinding.bind(centerPopupContainer.getChildAt(0))
        binding.tvContent.text = "填写邀请人的邀请码"
        binding.rllCancle.setOnClickListener { dismiss() }
        binding.rllConfim.setOnClickListener {
            // Trimming first means a code of only spaces counts as empty: "   " becomes "", the
            // toast shows and the dialog stays open.
            val code = binding.retCode.text.toString().trim()
            if (code.isEmpty()) {
                mContext.toastOnUi("请输入邀请码")
                return@setOnClickListener
            }
            onResult(code)
            dismiss()
        }
    }
}

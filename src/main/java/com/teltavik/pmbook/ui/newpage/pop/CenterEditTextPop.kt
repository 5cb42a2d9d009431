/*
 * Shows a centered dialog with a remark field and cancel and confirm buttons. Confirm passes the
 * entered text to funC and closes the dialog, while cancel just closes it.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText
import com.teltavik.pmbook.utils.toastOnUi

class CenterEditTextPop(
    var mContext: Context,
    var funC: (content: String) -> Unit
) : CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.layout_edit_text_pop

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The field is read at tap time. An empty string keeps the dialog open with a toast,
            // but whitespace-only text such as " " passes isEmpty and is delivered.
            val s = findViewById<RadiusEditText>(R.id.remark).text.toString()
            if (s.isEmpty()) {
                mContext.toastOnUi("备注不能输入空")
                return@setOnClickListener
            }
            funC.invoke(s)
            dismiss()
        }
    }
}

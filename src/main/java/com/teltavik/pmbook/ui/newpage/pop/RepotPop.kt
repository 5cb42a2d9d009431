/*
 * A centered form with a close icon and a submit button. Submit reads the edit text on each tap,
 * so the reason sent is whatever is typed at that moment.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.utils.toastOnUi

/** Report of a video: onResult gets the reason typed, and the popup closes. */
@SuppressLint("ViewConstructor")
class RepotPop(
    var mContext: Context,
    var onResult: (String) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_report_pop

    override fun onCreate() {
        super.onCreate()
        val content = findViewById<RadiusEditText>(R.id.pop_report_et)
        findViewById<ImageView>(R.id.pop_close).setOnClickListener { dismiss() }
        findViewById<RadiusTextView>(R.id.pop_submit).setOnClickListener {
            // Trimming makes a reason of only spaces or line breaks count as empty: the toast
            // shows, nothing is sent and the dialog stays open.
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                mContext.toastOnUi("请输入举报内容")
                return@setOnClickListener
            }
            onResult(text)
            // onResult runs before dismiss, so the caller's handler runs while the popup is still
            // showing.
            dismiss()
        }
    }
}

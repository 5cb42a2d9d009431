/*
 * Builds one text block with SpanUtils from an optional lead-in and two clickable link spans, then
 * wires the two buttons to close the dialog and report the choice.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout

/**
 * The agreement asked on the first launch. onResult receives 1 and 2 for the two agreement links
 * (the popup stays open), 3 for declining and 0 for accepting.
 */
class UserDealPop(
    var mContext: Context,
    var content: String = "",
    var onResult: (Int) -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_user_deal_pop

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val color = ContextCompat.getColor(mContext, R.color.color_20002C)
        // The click spans only receive taps through a LinkMovementMethod; without it the links
        // would render but do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // An empty content falls back to a default lead-in, so callers may leave it out.
        tvContent.text = SpanUtils()
            .append(content.ifEmpty { "欢迎使用！请阅读并同意" })
            .append("《用户协议》").setClickSpan(color, false) { onResult(1) }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) { onResult(2) }
            .append("后开始使用。")
            .create()
        // Here dismiss runs before onResult, so the caller's handler sees the popup already
        // closing.
        findViewById<RadiusLinearLayout>(R.id.rll_cancle).setOnClickListener {
            dismiss()
            onResult(3)
        }
        findViewById<RadiusLinearLayout>(R.id.rll_confim).setOnClickListener {
            dismiss()
            onResult(0)
        }
    }
}

/*
 * Shows a centered dialog with the account and arrival time of a withdrawal, each after a fixed
 * label, and closes when the confirm view is tapped.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout

/**
 * account and time are shown as given, and their empty defaults leave the labels with nothing
 * after them.
 */
class WidthdrawRecordDetailsPop(
    var mContext: Context,
    var account: String = "",
    var time: String = "",
    var onResult: ((Int) -> Unit)? = null
) : CenterPopupView(mContext) {

    /**
     * Assigned in onCreate; because these are lateinit, reading them before then throws.
     */
    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var rll_confim: RadiusLinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.layout_widthdraw_details_pop
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        rll_confim = findViewById(R.id.rll_confim)

        tv_title.text = "到账支付宝：$account"
        tv_content.text = "到账时间：$time"
        rll_confim.setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Shows a centered notice for a withdrawal request of the amount in content. Its single confirm
 * area only dismisses the popup.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout

class WithdrawDealPop(
    var mContext: Context,
    var content: String = "0",
    var onResult: ((index: Int) -> Unit)? = null,
    ) :
    CenterPopupView(mContext) {
    lateinit var rll_confim: RadiusLinearLayout
    lateinit var tv_content: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_withdraw_deal
    }
    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        rll_confim = findViewById(R.id.rll_confim)
        // With the default content "0", the text begins with 0 followed by the fixed suffix.
        tv_content.text = "${content}元提现申请"

        rll_confim.setOnClickListener {
            dismiss()
        }
    }

}

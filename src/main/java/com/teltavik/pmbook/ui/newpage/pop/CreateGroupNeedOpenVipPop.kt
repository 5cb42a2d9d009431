/*
 * Centered two-button prompt. Cancel only dismisses, while ok runs the caller's funC action first
 * and then dismisses, so the action runs while the popup is still showing.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView

class CreateGroupNeedOpenVipPop(var mContext: Context, val funC: () -> Unit) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.layout_create_group_need_open_vip_pop
    override fun onCreate() {
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.ok).setOnClickListener {
            funC.invoke()
            dismiss()
        }
    }
}

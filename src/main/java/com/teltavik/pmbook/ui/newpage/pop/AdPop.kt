package com.teltavik.pmbook.ui.newpage.pop

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R

/** Asks before a reward ad; confirming closes the popup and runs [onWatch], which loads the ad. */
class AdPop(val activity: Activity, var onWatch: () -> Unit) : CenterPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confim).setOnClickListener {
            dismiss()
            onWatch()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_ad_pop
}

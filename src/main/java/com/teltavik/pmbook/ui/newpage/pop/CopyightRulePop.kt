/*
 * Centered popup that shows the given rule text from layout_copyright_rule and closes when its
 * close icon is tapped. It offers no result callback.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R

class CopyightRulePop(mContext: Context, val ruleContent: String) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_copyright_rule
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.close_pop).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.rule_content).text = ruleContent
    }
}

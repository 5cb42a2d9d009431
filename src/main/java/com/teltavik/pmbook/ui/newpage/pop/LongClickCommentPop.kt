/*
 * Bottom sheet offering reply, copy and report actions. Each button passes its code to onResult (0
 * reply, 1 copy, 2 report) and then dismisses, so the callback always runs before the sheet
 * closes. With no callback set, a tap only dismisses the sheet.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.UIUtils

@SuppressLint("ViewConstructor")
class LongClickCommentPop(
    var mContext: Context,
    var onResult: ((Int) -> Unit)? = null
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_long_click_comment_pop
    }

    override fun onCreate() {
        super.onCreate()
        val reply = findViewById<TextView>(R.id.reply)
        val copy = findViewById<TextView>(R.id.copy)
        val report = findViewById<RadiusTextView>(R.id.report)

        reply.setOnClickListener {
            onResult?.invoke(0)
            dismiss()
        }
        copy.setOnClickListener {
            onResult?.invoke(1)
            dismiss()
        }
        report.setOnClickListener {
            onResult?.invoke(2)
            dismiss()
        }
        // When the navigation bar takes up room, the report button's bottom margin is set to its
        // height so the button sits above the bar. A value of 0 or less leaves the layout's own
        // margin in place.
        val navigationBarHeightIfRoom = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeightIfRoom > 0) {
            val layoutParams = report.layoutParams as (ViewGroup.MarginLayoutParams)
            layoutParams.bottomMargin = navigationBarHeightIfRoom
            report.layoutParams = layoutParams
        }
    }
}

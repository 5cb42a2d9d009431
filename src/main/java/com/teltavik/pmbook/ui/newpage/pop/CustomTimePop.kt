/*
 * Bottom sheet from layout_custom_time_pop with hour and minute wheels and cancel and confirm
 * buttons. Cancel closes it without calling back, and confirm calls callBack and then closes it.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R

class CustomTimePop(val mContext: Context, val callBack: (Long) -> Unit) :
    BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.layout_custom_time_pop
    override fun onCreate() {
        val hourWheel = findViewById<WheelView>(R.id.hourWheel)
        val minuteWheel = findViewById<WheelView>(R.id.minuteWheel)
        val hourData: MutableList<String> = ArrayList()
        // Builds zero-padded hour labels, so 7 becomes "07", giving 24 entries from 00 to 23.
        for (i in 0..23) {
            val format = String.format("%02d", i)
            hourData.add(format)
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            callBack(0)
            dismiss()
        }
    }
}

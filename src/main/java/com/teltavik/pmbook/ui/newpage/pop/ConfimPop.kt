/*
 * Shows a centered confirmation dialog whose title, message and two button labels come from
 * constructor arguments, and reports which button was pressed through onResult as an integer code.
 * onCreate binds the views from layout_confim_pop, fills them in and wires both buttons. Each
 * button reports its code and then dismisses the dialog.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visible

class ConfimPop(
    var mContext: Context,
    var content: String = "确定要删除该账户吗？",
    var left: String = "取消",
    var right: String = "确认删除",
    var title: String = "",
    var onResult: ((Int) -> Unit)? = null
) : CenterPopupView(mContext) {
    lateinit var tv_title: TextView
    lateinit var tv_confim: TextView
    lateinit var tv_cancle: TextView
    lateinit var tv_content: TextView
    lateinit var rll_cancle: RadiusLinearLayout
    lateinit var rll_confim: RadiusLinearLayout
    lateinit var iv_close: ImageView

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_confim = findViewById(R.id.tv_confim)
        tv_cancle = findViewById(R.id.tv_cancle)
        tv_content = findViewById(R.id.tv_content)
        rll_cancle = findViewById(R.id.rll_cancle)
        rll_confim = findViewById(R.id.rll_confim)

        // An empty title hides the title view completely rather than leaving a blank line. Any
        // other text makes the view visible and shows that text.
        if (TextUtils.isEmpty(title)) {
            tv_title.gone()
        } else {
            tv_title.visible()
            tv_title.text = title
        }
        tv_content.text = content
        tv_cancle.text = left
        tv_confim.text = right

        // Cancel reports 2 and confirm reports 1, so callers tell the two buttons apart by that
        // code.
        rll_cancle.setOnClickListener {
            onResult!!.invoke(2)
            dismiss()
        }
        rll_confim.setOnClickListener {
            onResult!!.invoke(1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confim_pop

    }
}

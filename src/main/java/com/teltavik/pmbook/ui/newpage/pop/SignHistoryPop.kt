/*
 * Shows a centered dialog that offers to make up the sign-in for date, either for free or by
 * spending coin coins, and reports the choice through onResult before closing.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmbook.ui.newpage.utils.finialDouble

class SignHistoryPop(
    var mContext: Context,
    var date: String,
    var coin: String,
    var onResult: ((Int) -> Unit)? = null
) : CenterPopupView(mContext) {
    lateinit var iv_close: ImageView//关闭
    lateinit var tv_title: TextView//标题
    lateinit var tv_content: TextView//内容
    lateinit var tv_coin_sign: TextView//金币补签
    lateinit var rll_free_sign: RadiusLinearLayout//免费补签
    lateinit var rll_coin_sign: RadiusLinearLayout//金币补签

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sign_history
    }

    override fun onCreate() {
        super.onCreate()
        iv_close = findViewById(R.id.iv_close)
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_coin_sign = findViewById(R.id.tv_coin_sign)
        rll_free_sign = findViewById(R.id.rll_free_sign)
        rll_coin_sign = findViewById(R.id.rll_coin_sign)

        tv_title.text="补签$date"
        tv_content.text="您可以使用${coin.toDouble().finialDouble()}金币补签，也可以通过观看小视频进行免费补签"
        tv_coin_sign.text="${coin.toDouble().finialDouble()}金币补签"

        iv_close.setOnClickListener {
            dismiss()
        }

        // onResult must be set before either button is tapped. It receives 0 for the free option
        // and 1 for the coin option, and the dialog closes right after the call.
        rll_free_sign.setOnClickListener {
            onResult!!.invoke(0)
            dismiss()
        }
        rll_coin_sign.setOnClickListener {
            onResult!!.invoke(1)
            dismiss()
        }
    }
}

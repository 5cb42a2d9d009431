/*
 * Shows a coin reward popup whose behaviour is chosen by adver and isCount when it is created. The
 * coin amount is shown with a leading plus sign. When adver is 2, the confirm button offers
 * coinAgain more coins and, when tapped, calls onResult with an empty string before dismissing.
 * Any other adver value makes it a plain dismiss button. When isCount is true, the coin row is
 * hidden and the title is replaced with an already-claimed message.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

/**
 * 公共弹框
 * 两种ui,根据ADVER进入
 */
class WelfareGetCoinPop(
    var mContext: Context,
    var adver: Int,
    var isCount: Boolean = false,
    var coin: String,
    var coinAgain: String,
    var boxId: String,
    var onResult: ((result: String) -> Unit)? = null,
) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_welfare_get_coin_pop
    }

    override fun onCreate() {
        super.onCreate()
        //初始化
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val tv_coin = findViewById<TextView>(R.id.tv_coin)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val ll_coin = findViewById<LinearLayout>(R.id.ll_coin)

        iv_close.setOnClickListener {
            dismiss()
        }
        // For coin "50" the text reads "+50". The string is shown as given, not parsed.
        tv_coin.text = "+" + coin
        val tv_confim = findViewById<TextView>(R.id.tv_confim)

        // Only the exact value 2 enables the video offer. Any other value, such as 0 or 1, gives
        // the plain button.
        if (adver == 2) {
            tv_confim.text = "看小视频再领" + coinAgain + "金币"
            //看视频，点击后回调
            tv_confim.setOnClickListener {
                onResult!!.invoke("")
                dismiss()
            }
        } else {
            tv_confim.text = "好的"
            tv_confim.setOnClickListener {
                dismiss()
            }
        }

        //设置ui
        if (isCount) {
            gone(ll_coin)
            tv_title.text = "本轮开宝箱得金币你已经领过啦，倒计时结束后还可以再开宝箱哟~!"
        } else {
            // When isCount is false, the title keeps whatever text the layout supplies.
            visible(ll_coin)
        }
    }

}

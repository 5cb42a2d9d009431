/*
 * Centered popup that shows a coin amount, a day amount, or both separated by fl_add, and closes
 * when confirm is tapped. The amounts arrive through the constructor. onCreate formats them and
 * then chooses which views are visible by comparing the formatted text with "0".
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

class LotteryTiggerPrizePop(
    var mContext: Context,
    var coin:Double=0.0,
    var cash:Double=0.0
):CenterPopupView(mContext){

    lateinit var rtv_coin:RadiusTextView
    lateinit var rtv_cash:RadiusTextView
    lateinit var fl_add:FrameLayout
    lateinit var rll_confim:RadiusLinearLayout

    override fun getImplLayoutId(): Int  = R.layout.layout_lottery_tigger_prize_pop

    override fun onCreate() {
        super.onCreate()
        rtv_coin = findViewById(R.id.rtv_coin)
        fl_add = findViewById(R.id.fl_add)
        rtv_cash = findViewById(R.id.rtv_cash)
        rll_confim = findViewById(R.id.rll_confim)
        rtv_coin.text = "${finialDouble(coin)}金币"
        rtv_cash.text = "${finialDouble(cash)}天"
        // An amount counts as zero only when its formatted text equals "0"; for example, coin 5.0
        // with cash 0.0 takes the second branch and hides fl_add and the cash label. When both are
        // zero, no branch runs and the layout's own visibility is kept.
        if (finialDouble(coin)!="0" && finialDouble(cash)!="0"){
            rtv_coin.visible()
            fl_add.visible()
            rtv_cash.visible()
        }else if (finialDouble(coin)!="0" && finialDouble(cash)=="0"){
            rtv_coin.visible()
            fl_add.gone()
            rtv_cash.gone()
        }else if (finialDouble(coin)=="0" && finialDouble(cash)!="0"){
            rtv_coin.gone()
            fl_add.gone()
            rtv_cash.visible()
        }
        rll_confim.setOnClickListener {
            dismiss()
        }
    }

}

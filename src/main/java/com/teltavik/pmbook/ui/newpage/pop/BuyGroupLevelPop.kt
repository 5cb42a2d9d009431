/*
 * Shows a centered dialog with a group price and two payment rows. Each row sends a fixed code to
 * callBack, 1 for the wx row and 2 for the al row, and then dismisses. The close button dismisses
 * without calling back.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R

class BuyGroupLevelPop(
    val mContext: Context,
    val groupPrice: String,
    val callBack: (Int) -> Unit
) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.layout_buy_group
    override fun onCreate() {
        super.onCreate()
        val buyBookPrice = findViewById<TextView>(R.id.buy_book_price)
        // The price string is shown with a yuan prefix and no formatting, so "30" becomes "¥30".
        buyBookPrice.text = "¥$groupPrice"


        val closePop = findViewById<ImageView>(R.id.close_pop)
        closePop.setOnClickListener {
            dismiss()
        }

        val clBuyBookPayWx = findViewById<ConstraintLayout>(R.id.cl_buy_book_pay_wx)
        clBuyBookPayWx.setOnClickListener {
            callBack(1)
            dismiss()
        }


        val clBuyBookPayAl = findViewById<ConstraintLayout>(R.id.cl_buy_book_pay_al)
        clBuyBookPayAl.setOnClickListener {
            callBack(2)
            dismiss()
        }




    }
}

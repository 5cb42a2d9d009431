package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.PrivateDealActivity
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.utils.gone

class BuyCopyrightPop(
    private val img: String,
    private val bookTitle: String,
    private val authorName: String,
    private val price: String,
    private val number: String,
    private val orderNumber: String,
    private val time: String,
    private val mContext: Context,
    private val recType: Int,
    private val callBack: (Int, String, String) -> Unit//payType, number, orderNumber
) :
    BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.layout_buy_copyright

    override fun onCreate() {
        super.onCreate()
        val rcbCheck = findViewById<RadiusCheckBox>(R.id.rcb_check_deal)
        val buyBookName = findViewById<TextView>(R.id.buy_book_name)
        val buyImg = findViewById<ImageView>(R.id.buy_img)
        val buyAuthorName = findViewById<TextView>(R.id.buy_author_name)
        val buyCopyrightNumber = findViewById<TextView>(R.id.buy_copyright_number)
        val buyCopyrightTime = findViewById<TextView>(R.id.buy_copyright_time)
        val tvDeal = findViewById<TextView>(R.id.tv_deal)
        val tvTitle = findViewById<TextView>(R.id.textView6)
        val llDeal = findViewById<LinearLayout>(R.id.ll_deal)
        val buyCopyrightPrice = findViewById<RadiusTextView>(R.id.buy_copyright_price)
        val rflWechat = findViewById<RadiusFrameLayout>(R.id.rfl_wechat)
        val ivWechatSel = findViewById<ImageView>(R.id.iv_wechat_sel)
        val rflAli = findViewById<RadiusFrameLayout>(R.id.rfl_ali)
        val ivAliSel = findViewById<ImageView>(R.id.iv_ali_sel)

        // payType starts as 2, the same code the ali tile sets, so paying without touching either
        // tile reports 2. Both tile listeners and the pay listener capture this local var, so the
        // latest tile tap is what gets reported.
        var payType = 2
        // price is inserted as given with no formatting, so "9.9" shows as "支付9.9元".
        buyCopyrightPrice.text = "支付" + price + "元"

        // recType 3 (the 我的版权 tab) shows the renewal title; any other shows the purchase title.
        if (recType != 3) {
            tvTitle.text = "购买版权"
        } else {
            tvTitle.text = "续费版权"
        }


        loadNormalImage(buyImg, mContext, img)
        buyBookName.text = bookTitle
        buyAuthorName.text = authorName
        buyCopyrightNumber.text = number
        buyCopyrightTime.text = time


        // When the navigation bar takes room, the consent row is lifted by the bar height plus 10
        // dp so it stays visible. For example, a 126 px bar at density 3 gives 126 + 30 = 156 px.
        // The cast requires the row's parent to supply margin layout params.
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            val layoutParams: ViewGroup.MarginLayoutParams = llDeal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                navigationBarHeight + UIUtils.dp2px(mContext, 10f)
            llDeal.layoutParams = layoutParams
        }

        findViewById<ImageView>(R.id.dismiss_pop).setOnClickListener {
            dismiss()
        }

        // Selecting the ali tile sets payType to 2 and shows only its mark, and the wechat
        // listener mirrors this with 1. After any tile tap, exactly one tile is selected.
        rflAli.setOnClickListener {
            payType = 2
            rflAli.isSelected = true
            rflWechat.isSelected = false
            ivAliSel.visible()
            ivWechatSel.gone()
        }


        rflWechat.setOnClickListener {
            payType = 1
            rflAli.isSelected = false
            rflWechat.isSelected = true
            ivAliSel.gone()
            ivWechatSel.visible()
        }

        // Payment is blocked until the consent box is checked. Otherwise a toast asks the user to
        // agree and the sheet stays open.
        buyCopyrightPrice.setOnClickListener {
            if (!rcbCheck.isChecked) {
                ToastUtils.showShort("请勾选同意版权授权协议")
                return@setOnClickListener
            }
            callBack(payType, number, orderNumber)
            dismiss()
        }


        // LinkMovementMethod is needed for the click span below to receive taps. Without it the
        // agreement text would render but not respond.
        tvDeal.movementMethod = LinkMovementMethod.getInstance()
        tvDeal.text = SpanUtils().append("我已阅读并同意")
            .append("《版权授权协议》").setClickSpan(
                ContextCompat.getColor(mContext, R.color.color_20002C),
                //根据需要选择是否设置下划线
                false,
                View.OnClickListener { v: View? ->
                    val intent = Intent()
                    // NEW_TASK lets startActivity work when mContext is not an Activity. agtType
                    // "9" is passed as an extra for PrivateDealActivity to read.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setClass(mContext, PrivateDealActivity::class.java)
                    intent.putExtra("agtType", "9")
                    mContext.startActivity(intent)
                }
            )
            .append("的全部内容").create()

    }


}

/*
 * Builds the VIP purchase sheet from three parts: a horizontal list of price packages whose
 * adapter reports the tapped package, a two-way pay-method toggle, and a confirm button guarded by
 * the agreement box. The package and the pay type live in two fields. The list and the toggle
 * write them, and confirm reads both at tap time.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.adapter.VipTcAdapter
import com.teltavik.pmbook.ui.newpage.entity.VipChildEntity
import com.teltavik.pmbook.ui.newpage.entity.VipTcEntity
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.visible

/**
 * The VIP offer over a locked episode: a price package, a way to pay (WeChat 1, Alipay 2) and the
 * agreement; confirm hands the choice to onResult, and the popup closes.
 */
@SuppressLint("ViewConstructor")
class OpenVipPop(
    var mContext: Context,
    var list: List<VipTcEntity.Price>,
    var onResult: (VipChildEntity) -> Unit
) : BottomPopupView(mContext) {

    /**
     * Stays null only when list is empty.
     */
    private var selected: VipTcEntity.Price? = null
    private var payType = 1

    override fun getImplLayoutId(): Int = R.layout.layout_open_vip_pop

    override fun onCreate() {
        super.onCreate()
        val rec = findViewById<RecyclerView>(R.id.vip_rec)
        val adapter = VipTcAdapter(mContext) { selected = it }
        rec.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rec.adapter = adapter
        // Every package is unmarked before the first is marked and taken as the default, so flags
        // left on the passed objects cannot show a second selection.
        list.forEach { it.isSelect = false }
        selected = list.firstOrNull()?.also { it.isSelect = true }
        adapter.setItems(list)

        val wechatSel = findViewById<ImageView>(R.id.iv_wechat_sel)
        val aliSel = findViewById<ImageView>(R.id.iv_ali_sel)
        // Keeps payType and the two check marks in step. The call right after makes WeChat the
        // starting choice.
        fun pay(type: Int) {
            payType = type
            wechatSel.visible(type == 1)
            aliSel.visible(type == 2)
        }
        pay(1)
        findViewById<CardView>(R.id.cv_wechat).setOnClickListener { pay(1) }
        findViewById<CardView>(R.id.cv_ali).setOnClickListener { pay(2) }
        findViewById<ImageView>(R.id.dismiss_pop).setOnClickListener { dismiss() }

        val deal = findViewById<RadiusCheckBox>(R.id.rcb_check_deal)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // An empty list leaves selected null, and the tap is then ignored without any message.
            val price = selected ?: return@setOnClickListener
            if (!deal.isChecked) {
                mContext.toastOnUi("请先阅读并同意会员服务协议")
                return@setOnClickListener
            }
            // A package without levelPriceId is sent with an empty id rather than blocked.
            onResult(VipChildEntity(price.levelPriceId ?: "", payType))
            dismiss()
        }
    }
}

/*
 * Shows a centered daily-login reward popup. onCreate inflates the layout named by
 * getImplLayoutId, fills a four-column grid from data through NewUserAdapter, and writes startDate
 * and endDate into the title. The confirm button checks sign: when true it only shows a short
 * toast, otherwise it calls onResult with 1. Either way the popup is then dismissed, and the close
 * icon dismisses it with no callback.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.adapter.NewUserAdapter
import com.teltavik.pmbook.ui.newpage.entity.Today
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView

class NewUserPop(
    var mContext: Context,
    var startDate: String,
    var endDate: String,
    var sign: Boolean,
    var data: List<Today>,
    var onResult: ((index: Int) -> Unit)? = null
) : CenterPopupView(
    mContext
) {

    /**
     * These views and the adapter are assigned only in onCreate, so reading them before the popup
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var tv_confim: TextView
    lateinit var iv_close: ImageView
    lateinit var rtv_sign_hint: RadiusTextView
    lateinit var tv_title_desc: TextView
    lateinit var mAdapter: NewUserAdapter
    lateinit var rv_content: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_new_user_pop
    }

    override fun onCreate() {
        super.onCreate()
        rv_content = findViewById(R.id.rv_content)
        mAdapter = NewUserAdapter(mContext)
        // With four columns, eight entries in data fill two rows.
        rv_content.layoutManager = GridLayoutManager(mContext, 4)
        rv_content.adapter = mAdapter
        mAdapter.setItems(data)

        iv_close = findViewById(R.id.iv_close)
        tv_title_desc = findViewById(R.id.tv_title_desc)
        // For startDate "1" and endDate "7", the text starts with "1-7", the two values joined by
        // a hyphen.
        tv_title_desc.setText("${startDate}-${endDate}每天登录可领取")

        tv_confim = findViewById(R.id.tv_confim)
        rtv_sign_hint = findViewById(R.id.rtv_sign_hint)
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_confim.setOnClickListener {
            if (sign) {
                ToastUtils.showShort("今日已领取");
            } else {
                onResult!!(1)
            }
            // This sits after the branch so the popup closes whether or not the callback ran.
            dismiss()
        }
        rtv_sign_hint.setOnClickListener {

        }

    }

}

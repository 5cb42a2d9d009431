/*
 * Declares a bottom sheet that inflates layout_buy_video_pop. Its onCreate body is empty, so no
 * views are bound and no listeners are set.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R

class BuyVideoPop(val mContext: Context) : BottomPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.layout_buy_video_pop

    override fun onCreate() {
    }
}

/*
 * Centered popup that shows an event's image, name and text, and passes the event URL back through
 * onResult when either button is tapped. The views are bound only in onCreate, so the lateinit
 * fields must not be read before the popup has been created. The cancel button reports 0 and the
 * confirm button reports 1, and each then calls dismiss.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class ActivityPop (
    var mContext:Context,
    var eventContent:String = "确定要删除该账户吗？",
    var eventImg:String = "取消",
    var eventName:String="确认删除",
    var eventUrl:String="确认删除",
    var onResult: ((result:Int,url:String) -> Unit)? = null
):CenterPopupView(mContext){

    lateinit var  tv_content:TextView
    lateinit var tv_title:TextView
    lateinit var rll_cancle:RadiusLinearLayout
    lateinit var rll_confim:RadiusLinearLayout
    lateinit var iv_image:ImageView
    override fun getImplLayoutId(): Int  =R.layout.layout_activity_pop

    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        tv_title = findViewById(R.id.tv_title)
        iv_image = findViewById(R.id.iv_image)
        rll_cancle = findViewById(R.id.rll_cancle)
        rll_confim = findViewById(R.id.rll_confim)
        iv_image.loadNormalImage(mContext,eventImg)
        tv_title.text = eventName
        tv_content.text = eventContent
        rll_cancle.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the result while the popup
            // is still showing.
            onResult!!.invoke(0,eventUrl)
            dismiss()
        }
        rll_confim.setOnClickListener {
            onResult!!.invoke(1,eventUrl)
            dismiss()
        }
    }
}

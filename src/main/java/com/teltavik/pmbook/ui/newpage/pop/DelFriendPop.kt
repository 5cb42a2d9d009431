/*
 * Centered prompt naming the friend to be removed. Cancel only dismisses, and confirm runs funC
 * before dismissing.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R

class DelFriendPop(
    var mContext: Context,
    var name: String,
    var funC: () -> Unit
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        // The name follows a fixed prefix and a space, so an empty name leaves just the prefix.
        findViewById<TextView>(R.id.tip_name).text = "从好友列表删除 " + name
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            funC.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_del_friend_pop

}

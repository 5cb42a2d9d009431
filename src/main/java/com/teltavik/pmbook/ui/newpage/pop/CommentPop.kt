/*
 * Shows a bottom sheet for writing a comment or reply, with an optional rating row. A non-empty
 * reply turns the input hint into a reply prompt, and commentType decides whether the rating row
 * is shown. Send checks for non-empty text, passes the text and a doubled rating to onResult, and
 * dismisses. The bottom row is lifted above the navigation bar when one takes room.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.utils.visible

class CommentPop(
    var mContext: Context,
    var reply: String,
    var commentType: String,
    var onResult: ((content: String, rating: Float) -> Unit)? = null
) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.layout_comment_pop

    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<RadiusEditText>(R.id.et_content)
        val rtvSend = findViewById<RadiusTextView>(R.id.rtv_send)
        val rbRating = findViewById<RatingBar>(R.id.rb_rating)
        val llRating = findViewById<LinearLayout>(R.id.ll_rating)
        val botLinear = findViewById<LinearLayout>(R.id.bot_linear)
        // For example, reply "abc" sets the hint to "回复：abc". An empty reply leaves the layout's
        // own hint in place.
        if (!TextUtils.isEmpty(reply)) {
            etContent.hint = "回复：" + reply
        }

        LogUtils.e(">>>> ", "commentType = $commentType")
        // Only the exact string "1" shows the rating row, and any other value hides it. rbRating
        // is still read on send either way.
        llRating.visible(commentType == "1")

        rtvSend.setOnClickListener {
            val content = etContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入评论内容")
                return@setOnClickListener
            }

            // The rating is doubled before delivery, so 3.5 stars is sent as 7.0.
            onResult!!.invoke(content, rbRating.rating * 2)
            dismiss()
        }

        // Unlike BuyCopyrightPop, the bottom row gets only the navigation bar height as its
        // margin, with no extra 10 dp.
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            val layoutParams: ViewGroup.MarginLayoutParams =
                botLinear.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                navigationBarHeight
            botLinear.layoutParams = layoutParams
        }
    }
}

/*
 * A bottom popup for writing a comment or a reply. The hint shows the name being replied to when
 * nickName is not empty. The rating row is hidden, and send passes the trimmed text to onResult
 * and then dismisses.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.toastOnUi

/**
 * Input for a comment or a reply; nickName, when given, is the one replied to. onResult gets the
 * text, and the popup closes.
 */
@SuppressLint("ViewConstructor")
class AddCommentPop(
    var mContext: Context,
    var nickName: String,
    var onResult: (String) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_comment_pop

    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<RadiusEditText>(R.id.et_content)
        // The comment layout has a rating row, which is hidden here so only text is taken.
        findViewById<LinearLayout>(R.id.ll_rating).gone()
        etContent.hint = if (nickName.isEmpty()) "说点什么吧" else "回复：$nickName"
        findViewById<RadiusTextView>(R.id.rtv_send).setOnClickListener {
            val content = etContent.text.toString().trim()
            // Blank input, e.g. only spaces, shows a toast and keeps the popup open.
            if (content.isEmpty()) {
                mContext.toastOnUi("请输入评论内容")
                return@setOnClickListener
            }
            // onResult runs before dismiss, so the caller gets the text while the popup is still
            // showing.
            onResult(content)
            dismiss()
        }
    }
}

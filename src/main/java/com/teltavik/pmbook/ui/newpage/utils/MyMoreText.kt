package com.teltavik.pmbook.ui.newpage.utils

import android.text.TextUtils
import android.widget.TextView

/** Shows a text cut to a number of lines; a tap on it shows it whole, another tap cuts it again. */
class MyMoreText {

    fun getLastIndexForLimit(textView: TextView, maxLine: Int, content: String) {
        textView.text = content
        textView.maxLines = maxLine
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setOnClickListener {
            textView.maxLines = if (textView.maxLines == maxLine) Int.MAX_VALUE else maxLine
        }
    }
}

package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R

/**
 * The sleep timer's choices: 0 off, 1 in 30 minutes, 2 a duration picked next. selected is
 * highlighted; onResult gets the choice, and the popup closes.
 */
@SuppressLint("ViewConstructor")
class FixedTimePop(
    var mContext: Context,
    var selected: Int,
    var onResult: (Int) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_fixed_time_pop

    override fun onCreate() {
        super.onCreate()
        listOf(R.id.fixed_time_off, R.id.fixed_time_30, R.id.fixed_time_custom).forEachIndexed { index, id ->
            val view = findViewById<TextView>(id)
            view.setTextColor(ContextCompat.getColor(mContext, if (index == selected) R.color.black else R.color.color_999999))
            view.setOnClickListener {
                onResult(index)
                dismiss()
            }
        }
    }
}

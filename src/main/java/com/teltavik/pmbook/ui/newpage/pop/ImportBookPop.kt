package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R

/** Where a new book comes from: onSelect gets 0 for a local file, 1 for the book store. */
class ImportBookPop(mContext: Context, private val onSelect: (Int) -> Unit) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_import_local_book

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.rtv_import).setOnClickListener {
            dismiss()
            onSelect(0)
        }
        findViewById<View>(R.id.rtv_import_net).setOnClickListener {
            dismiss()
            onSelect(1)
        }
    }
}

package com.teltavik.pmbook.ui.newpage.utils

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take a number with at most [digits] decimals (2 unless set). */
class MoneyValueFilter : InputFilter {
    private var digits = 2

    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.isEmpty() || Regex("\\d*(\\.\\d{0,$digits})?").matches(result)) null else ""
    }
}

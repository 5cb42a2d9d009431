package com.teltavik.pmbook.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Keeps a one-line entry clean: line breaks are dropped wherever they are typed or pasted, and so
 * is whitespace put at its start. Callers pass the field it is set on.
 */
class FirstChangeLineFilter(@Suppress("UNUSED_PARAMETER") editText: EditText) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var text = source.subSequence(start, end).toString().replace("\r", "").replace("\n", "")
        if (dstart == 0) text = text.trimStart()
        if (text.length == end - start) return null // nothing dropped: keep the input as it is
        return text
    }

}

package com.teltavik.pmbook.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/** Keeps line breaks and spaces out of a one-line field (passwords, amounts). */
class FirstChangeLineFilter(private val editText: EditText) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        return if (typed.any { it.isWhitespace() }) typed.filterNot { it.isWhitespace() } else null
    }
}

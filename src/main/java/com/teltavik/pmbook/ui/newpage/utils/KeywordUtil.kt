/*
 * Highlights keyword matches in a search result by scanning the text and attaching a color span to
 * each hit.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object KeywordUtil {

    /** [text] with every occurrence of [keyword] drawn in [color]. */
    fun matchSearchTitle(color: Int, text: String?, keyword: String): SpannableString {
        val span = SpannableString(text ?: "")
        // An empty keyword would match at every index and never advance, so the plain text is
        // returned instead.
        if (keyword.isEmpty()) return span
        var from = span.indexOf(keyword)
        while (from >= 0) {
            span.setSpan(ForegroundColorSpan(color), from, from + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the match, so hits never overlap: "aaa" with keyword "aa"
            // colors only the first two characters.
            from = span.indexOf(keyword, from + keyword.length)
        }
        return span
    }
}

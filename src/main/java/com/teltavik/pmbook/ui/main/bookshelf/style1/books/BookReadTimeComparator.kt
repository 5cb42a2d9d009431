/*
 * Sorts books by durChapterTime in descending order, because the arguments are swapped, so the
 * most recently read book comes first.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book

import java.util.Comparator

import kotlin.comparisons.compareValues

/** 时间倒序 **/
class BookReadTimeComparator : Comparator<Book> {
    override fun compare(o1: Book?, o2: Book?): Int {
        return compareValues(o2!!.durChapterTime, o1!!.durChapterTime)
    }
}

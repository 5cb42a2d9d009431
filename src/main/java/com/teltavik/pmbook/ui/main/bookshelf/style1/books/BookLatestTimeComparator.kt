/*
 * Sorts books newest first by latestChapterTime: o2 is passed before o1, so a book updated at 200
 * comes ahead of one at 100.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book

import java.util.Comparator

import kotlin.comparisons.compareValues

/** 最近更新 **/
class BookLatestTimeComparator : Comparator<Book> {
    override fun compare(o1: Book?, o2: Book?): Int {
        return compareValues(o2!!.latestChapterTime, o1!!.latestChapterTime)
    }
}

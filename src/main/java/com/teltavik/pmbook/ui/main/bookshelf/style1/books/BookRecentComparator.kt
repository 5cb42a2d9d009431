/*
 * Sorts books newest first by the later of each book's latestChapterTime and durChapterTime.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book

import java.util.Comparator

import kotlin.comparisons.compareValues

/** 最近阅读 **/
class BookRecentComparator : Comparator<Book> {
    override fun compare(o1: Book?, o2: Book?): Int {
        // readTime1 is taken from o2, which reverses the order: if o1 peaks at 100 and o2 at 200,
        // the result is positive and o2 is placed first.
        val readTime1 = maxOf(o2!!.latestChapterTime, o2.durChapterTime)
        val readTime2 = maxOf(o1!!.latestChapterTime, o1.durChapterTime)
        return compareValues(readTime1, readTime2)
    }
}

/*
 * Sorts books ascending by their order field, so a book with order 1 comes before one with order
 * 5.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book

import java.util.Comparator

import kotlin.comparisons.compareValues

/** 自定义排序 **/
class BookOrderComparator : Comparator<Book> {
    override fun compare(o1: Book?, o2: Book?): Int {
        return compareValues(o1!!.order, o2!!.order)
    }
}

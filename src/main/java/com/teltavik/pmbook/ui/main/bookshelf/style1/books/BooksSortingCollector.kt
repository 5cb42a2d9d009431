/*
 * Wraps a downstream collector and sorts each emitted book list by the fragment's current sort
 * mode before passing it on. The mode is read again on every emission, so a changed setting
 * applies from the next list onward.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.utils.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class BooksSortingCollector(
    private val collector: FlowCollector<List<Book>>,
    private val fragment: BooksFragment
) : FlowCollector<List<Book>> {
    override suspend fun emit(value: List<Book>) {
        LogUtils.e(">>>> ", ">>>> booksData = $value")
        // Mode 0 and any unlisted value both sort by read time, while 4 sorts by the later of
        // update and read time.
        val booksData = when(fragment.getBookSort()){
            0 -> {
                // 时间倒序
                value.sortedWith(BookReadTimeComparator())
            }
            1 -> {
                // 最近更新
                value.sortedWith(BookLatestTimeComparator())
            }
            2 -> {
                // 书名排序
                value.sortedWith({ o1, o2 ->
                    return@sortedWith BookNameComparison(o1, o2)
                })
            }
            3 -> {
                // 自定义排序
                value.sortedWith(BookOrderComparator())
            }
            4 -> {
                value.sortedWith(BookRecentComparator())
            }
            else ->
                // 时间倒序
                value.sortedWith(BookReadTimeComparator())
        }
        // sortedWith returns a new list, so the upstream list keeps its original order.
        collector.emit(booksData)
    }
}

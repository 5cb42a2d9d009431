/*
 * Receives each emitted book list and wraps every book as a BookShelfEntity marked local. It
 * passes the wrapped list to the activity view model's getNetBookShelf, then restores the
 * fragment's saved position state.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.utils.LogUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class BookShelfCollector<T>(private val fragment: BooksFragment) :
    FlowCollector<List<Book>> {

    override suspend fun emit(value: List<Book>) {
        LogUtils.e(">>> ", "list = ${value}")
        val tempList = mutableListOf<BookShelfEntity>()
        for (b in value) {
            val temp = BookShelfEntity().apply {
                this.book = b
                this.isLocal = true
            }
            tempList.add(temp)
        }
        fragment.activityViewModel.getNetBookShelf(tempList)

        fragment.recoverPositionState()
        // The 100 ms pause happens inside emit, so the next list from upstream is not handled
        // until it ends.
        delay(100)
    }
}

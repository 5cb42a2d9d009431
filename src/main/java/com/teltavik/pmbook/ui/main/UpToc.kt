/*
 * Collects the non-local books that allow updating and queues them on the view model through
 * addToWaitUp.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.book.isLocal

/**
 * 更新目录
 */
suspend fun upToc(model: MainViewModel, books: List<Book>) {
    val updateBooks = ArrayList<Book>()
    for (book in books) {
        if (!book.isLocal && book.canUpdate) {
            updateBooks.add(book)
        }
    }
    model.addToWaitUp(updateBooks)
}

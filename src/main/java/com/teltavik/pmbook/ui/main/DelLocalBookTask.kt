/*
 * Deletes the book's record first, then, only for local books, calls LocalBook.deleteBook, passing
 * deleteOriginal through unchanged.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.book.isLocal
import com.teltavik.pmbook.model.localBook.LocalBook

internal class DelLocalBookTask(private val book: Book, private val deleteOriginal: Boolean) : () -> Unit {
    override fun invoke() {
        book.delete()
        if (book.isLocal) {
            LocalBook.deleteBook(book, deleteOriginal)
        }
    }
}

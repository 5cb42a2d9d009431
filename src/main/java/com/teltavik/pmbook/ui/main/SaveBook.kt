/*
 * Saves a book, keeping the stored reading position of any book with the same name and author, and
 * replaces ReadBook's copy when name and author match.
 */
package com.teltavik.pmbook.ui.main

import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.model.ReadBook

suspend fun saveBook(book: Book) {
    if (book.order == 0) {
        // Order 0 counts as unset, so a minOrder of -3 gives -4, which places the book below every
        // stored book.
        book.order = appDb.bookDao.minOrder - 1
    }
    appDb.bookDao.getBook(book.name, book.author)?.let {
        book.durChapterPos = it.durChapterPos
        book.durChapterTitle = it.durChapterTitle
    }
    book.save()
    if (ReadBook.book?.name == book.name && ReadBook.book?.author == book.author) {
        ReadBook.book = book
    }
    LogUtils.e(">>>> ", " book.save()")

}

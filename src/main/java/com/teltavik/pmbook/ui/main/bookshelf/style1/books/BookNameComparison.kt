/*
 * Orders two books by name through the cnCompare string comparison and returns its integer result
 * for sorting.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.utils.cnCompare

internal object BookNameComparison : (Book, Book) -> Int? {
    override fun invoke(newBook: Book, book: Book): Int {
        return newBook.name.cnCompare(book.name)
    }

}

/*
 * Starts ReadBookActivity for one book with the bookUrl extra and inBookshelf set to true. It
 * first sets the fragment's isCanIn to false. requireContext throws if the fragment is not
 * attached.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Intent

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.ui.book.read.ReadBookActivity

internal class OpenReadBookAction(
    private val fragment: BooksFragment,
    private val book: Book
) : () -> Unit {

    override fun invoke() {
        fragment.isCanIn = false
        val intent = Intent(fragment.requireContext(), ReadBookActivity::class.java).apply {
            putExtra("bookUrl", book.bookUrl)
            putExtra("inBookshelf", true)
        }
        fragment.startActivity(intent)
    }
}

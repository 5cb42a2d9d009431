package com.teltavik.pmbook.model

import com.teltavik.pmbook.data.entities.Book

/** The book open in the reader. */
object ReadBook {
    @Volatile
    var book: Book? = null
}

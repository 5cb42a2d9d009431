package com.teltavik.pmbook.ui.newpage.entity

/** A book the user bought (book/my_by_book_list). */
data class BuyBooksEntity(
    var bookId: String? = null,
    var bookTitle: String? = null,
    var bookState: Int = 0,
    var bookCover: String = "",
    var sectionTitle: String? = null
)

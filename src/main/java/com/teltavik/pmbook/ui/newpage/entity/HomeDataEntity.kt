package com.teltavik.pmbook.ui.newpage.entity

/** A book row of a category list. */
data class HomeDataEntity(
    var bookId: String? = null,
    var bookTitle: String? = null,
    var authorName: String? = null,
    var bookCover: String? = null,
    var bookDesc: String? = null
)

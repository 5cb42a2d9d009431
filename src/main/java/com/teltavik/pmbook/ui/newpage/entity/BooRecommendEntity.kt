package com.teltavik.pmbook.ui.newpage.entity

/** One group of the four-recommend list: a type and its books, the first shown as a card. */
data class BooRecommendEntity(
    var typeName: String? = null,
    var bookList: List<BookInfoEntity>? = null
)

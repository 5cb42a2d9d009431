package com.teltavik.pmbook.ui.newpage.entity

/** A top category of a channel (book/book_type_all) with its sub-categories. */
data class CategoryEntity(
    var typeTitle: String? = null,
    var childList: List<CategoryChildEntity> = listOf()
) {
    data class CategoryChildEntity(
        var typeTitle: String? = null,
        var typeId: Int = 0,
        var typePic: String? = null,
        var isHot: Int = 0
    )
}

package com.teltavik.pmbook.ui.newpage.entity.minedata

/** One book of the network bookshelf as the shelf grids show it. */
data class ShelfChildDataEntity(
    var bookShelfId: String? = null,
    var bookId: String = "",
    var bookTitle: String? = null,
    var bookCover: String? = null,
    var sectionTitle: String? = null,
    /** 0 ongoing, 1 finished, else paused. */
    var bookState: Int = 0,
    var isSelect: Boolean = false
)

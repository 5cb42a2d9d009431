package com.teltavik.pmbook.ui.newpage.entity

/** The rank tabs (left) and type tabs (top) of a channel's rankings. */
data class BookRanksTitleEntity(
    var rankList: List<BookTabTitleEntity> = listOf(),
    var typeList: List<BookTabTitleEntity> = listOf()
)

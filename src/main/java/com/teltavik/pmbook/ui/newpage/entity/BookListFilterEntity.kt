package com.teltavik.pmbook.ui.newpage.entity

/** The four filter rows of a depository or category list; each option is {name, value}. */
data class BookListFilterEntity(
    var bookStateList: List<BookTabTitleEntity>? = null,
    var labelTitleList: List<BookTabTitleEntity>? = null,
    var wordCountList: List<BookTabTitleEntity>? = null,
    var sortTypeList: List<BookTabTitleEntity>? = null
)

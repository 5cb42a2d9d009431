package com.teltavik.pmbook.ui.newpage.entity

/** A channel's depository: its size, this week's additions and its category tiles. */
data class BookDepositoryCateEntity(
    var totalNum: Int = 0,
    var weekAddNum: Int = 0,
    var secTypeDtoOutList: List<BookTabTitleEntity> = listOf()
)

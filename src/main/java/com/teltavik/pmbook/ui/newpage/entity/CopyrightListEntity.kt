package com.teltavik.pmbook.ui.newpage.entity

/** A page of copyright books and the total behind it. */
data class CopyrightListEntity(
    var total: Int = 0,
    var list: MutableList<CopyRightEntity> = mutableListOf()
)

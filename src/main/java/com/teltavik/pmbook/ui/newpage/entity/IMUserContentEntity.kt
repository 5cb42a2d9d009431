package com.teltavik.pmbook.ui.newpage.entity

/** A page of one works tab (socialize/creationList). */
data class IMUserContentEntity(
    var list: MutableList<IMUserContentListEntity> = mutableListOf(),
    var totalPage: Int = 0
)

package com.teltavik.pmbook.ui.newpage.entity

/** One work on a user's homepage. */
data class IMUserContentListEntity(
    var creationId: String = "",
    var creationName: String? = null,
    var creationCover: String = "",
    var score: Float = 0f
)

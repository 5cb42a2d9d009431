package com.teltavik.pmbook.ui.newpage.entity

/** One works tab of a user's homepage (socialize/creation). */
data class IMUserContentTitleEntity(
    var creationType: String = "",
    var creationCode: String = "",
    var isSelect: Boolean = false
)

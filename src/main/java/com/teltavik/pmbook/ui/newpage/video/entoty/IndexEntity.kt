package com.teltavik.pmbook.ui.newpage.video.entoty

/**
 * One range tab of the episode picker: pageTitle such as "1-30", start the first episode number.
 */
data class IndexEntity(
    var pageTitle: String = "",
    var start: Int = 0,
    var isSelect: Boolean = false
)

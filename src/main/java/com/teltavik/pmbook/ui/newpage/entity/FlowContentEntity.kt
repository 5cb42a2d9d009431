package com.teltavik.pmbook.ui.newpage.entity

/** One option of a category filter row. */
data class FlowContentEntity(
    var select: Boolean = false,
    var content: String = "",
    var value: String = ""
)

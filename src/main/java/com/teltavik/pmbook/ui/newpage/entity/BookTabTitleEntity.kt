package com.teltavik.pmbook.ui.newpage.entity

import java.io.Serializable

/**
 * A tab or filter chip of the book city (channels, ranks, types, depository filters, hot search
 * words), and a depository category tile (typeTitle, countNum, typePic, typeId).
 */
data class BookTabTitleEntity(
    var select: Boolean = false,
    var name: String = "",
    var value: String = "",
    var typeTitle: String? = null,
    var countNum: Int = 0,
    var typePic: String? = null,
    var typeId: String? = null
) : Serializable {
    val isSelect: Boolean get() = select
}

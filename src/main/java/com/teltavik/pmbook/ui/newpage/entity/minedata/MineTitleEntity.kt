package com.teltavik.pmbook.ui.newpage.entity.minedata

/** One title over the mine tab's two pages. */
data class MineTitleEntity(var name: String, var isSelect: Boolean = false)

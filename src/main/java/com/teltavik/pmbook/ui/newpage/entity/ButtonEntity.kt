package com.teltavik.pmbook.ui.newpage.entity

/** One button of the mine tab's button pages; count is its unread badge. */
data class ButtonEntity(var name: String, var iconRes: Int, var count: Int = 0)

package com.teltavik.pmbook.ui.newpage.entity

/** The agt/getAppVersion reply: whether to offer the update, and what it is. */
data class NewVersionEntity(
    var showPop: Boolean = false,
    var version: String? = null,
    var appUpdContent: String? = null,
    var downloadUrl: String? = null
)

package com.teltavik.pmbook.ui.newpage.entity

/** One circle level's thaw share (percent); isSatisfy 1 when the user may thaw at that level. */
data class UnbindRatioVOSEntity(
    var circleLevel: Int = 0,
    var circleLevelName: String? = "",
    var unbindRatio: Double = 0.0,
    var isSatisfy: Int = 0,
    var isSelect: Boolean = false
)

package com.teltavik.pmbook.ui.newpage.entity

/**
 * The reiki_stone_unbind_lock_detail_v2 reply: frozen stones, the thaw window and its two tasks.
 * lockNum: 1 a thaw is left, 0 none left, -1 this period's thaw is used.
 */
data class UnbindLockDetailEntity(
    var lockBalance: Double = 0.0,
    var isInUnbindTime: Int = 0,
    var unbindTimeStr: String? = "",
    var lockNum: Int = 0,
    var unbindTaskTimeStr: String? = "",
    var isSign: Int = 0,
    var signCount: Int = 0,
    var signLimit: Int = 0,
    var bubbleCount: Int = 0,
    var bubbleLimit: Int = 0,
    var circleLevel: Int = 0,
    var unbindRatioVOS: MutableList<UnbindRatioVOSEntity> = mutableListOf()
)

package com.teltavik.pmbook.ui.newpage.entity

/** The reiki_stone_change_detail reply: the user's spirit stones, the allocation terms and the circle levels. */
data class LingShiEntity(
    var balance: Double = 0.0,
    var lockBalance: Double = 0.0,
    var totalBalance: Double = 0.0,
    var totalPrice: Double = 0.0,
    var minReikiStoneChange: Double = 0.0,
    var unitPrice: Double = 0.0,
    var allocationCount: Int? = 0,
    var circleLevel: Int = 0,
    var circleLevelName: String? = "",
    var circleLevelReward: Double = 0.0,
    var nextCircleLevelName: String? = "",
    var nextCircleLevelReward: Double = 0.0
)

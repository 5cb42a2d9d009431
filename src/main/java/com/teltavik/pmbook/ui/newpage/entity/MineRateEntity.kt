package com.teltavik.pmbook.ui.newpage.entity

/** The score-rate/myRate reply: the user's earning rates (points an hour) and what they are made of. */
data class MineRateEntity(
    var totalRate: Double = 0.0,
    var baseRate: Double = 0.0,
    var bubbleRate: Double = 0.0,
    var bubbleValue: Double = 0.0,
    var teamRate: Double = 0.0,
    var teamNum: Double = 0.0,
    var teamOfflineNum: Double = 0.0,
    var teamTotalNum: Double = 0.0,
    var teamFormula: String? = "",
    var readRate: Double = 0.0,
    var readValue: Double = 0.0
)

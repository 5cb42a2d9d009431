package com.teltavik.pmbook.ui.newpage.weidget.water

/**
 * One bubble of [WaterFlake]: its text, the milliseconds left until it can be collected, the
 * time (epoch ms) it becomes collectable, and its index for the server.
 */
data class WaterModel(
    val content: String,
    val time: Long,
    val netTime: Long,
    val index: Int
)

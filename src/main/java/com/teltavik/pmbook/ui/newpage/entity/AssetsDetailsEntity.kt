/*
 * Holds one customer's balance and score figures.
 */
package com.teltavik.pmbook.ui.newpage.entity

/**
 * planTime, customerId and first cannot be null.
 */
data class AssetsDetailsEntity(var blance: Double? = 0.0, var planBlance:Double? = 0.0, var scoreRate: String? ="", var todayScore: Double? = 0.0, var score: Double? = 0.0, var planTime: String ="",var customerId: String ="",var first: Boolean =false,)

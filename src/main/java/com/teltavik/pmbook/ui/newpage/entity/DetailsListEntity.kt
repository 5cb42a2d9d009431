package com.teltavik.pmbook.ui.newpage.entity

/** One money movement; ruleType 5 withdrawal, 6 withdrawal refund, 7 allocation, 9 platform, 10 promotion. */
data class DetailsListEntity(var amount: Double = 0.0, var date: String? = "", var ruleType: Int = 0)

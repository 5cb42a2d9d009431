package com.teltavik.pmbook.ui.newpage.entity

/**
 * One welfare task (welfare/urlListV2): welfareType 1 opens [url], 2 pays after a reward ad.
 * [netTime] is set on the phone: when the type-2 task can be done again (epoch ms, 0 = now).
 */
data class BenefitEntity(
    var welfareType: Int = 0,
    var title: String? = "",
    var award: String? = "",
    var description: String? = "",
    var logo: String? = "",
    var url: String? = "",
    var netTime: Long = 0L
)

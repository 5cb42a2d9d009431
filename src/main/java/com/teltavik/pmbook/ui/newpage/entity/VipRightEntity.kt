package com.teltavik.pmbook.ui.newpage.entity

/** One VIP privilege (memberOrder/getVipRight). */
data class VipRightEntity(var rightName: String? = null, var rightDesc: String? = null)

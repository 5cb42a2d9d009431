package com.teltavik.pmbook.ui.newpage.entity

/** A VIP level of memberOrder/getAppMemberLevelListV2 as the video screens read it. */
data class VipLevelEntity(
    var levelId: String? = null,
    var levelName: String? = null,
    var dtoOutList: MutableList<VipChildEntity> = mutableListOf()
)

package com.teltavik.pmbook.ui.newpage.entity

/** The asset/allocationPermissions reply: what the user has done towards the right to allocate (1 = met). */
data class TaskStatusEntity(
    var isVip: Int = 0,
    var registerDay: Int = 0,
    var resContent: String? = "",
    var isSatisfy: Int = 0,
    var isRealName: Int = 0,
    var limitSignNum: Int = 0,
    var signNum: Int = 0,
    var isSignSatisfy: Int = 0,
    var limitButtonNum: Int = 0,
    var buttonNum: Int = 0,
    var isButtonSatisfy: Int = 0,
    var limitInvationNum: Int = 0,
    var invationNum: Int = 0,
    var isInvationSatisfy: Int = 0
)

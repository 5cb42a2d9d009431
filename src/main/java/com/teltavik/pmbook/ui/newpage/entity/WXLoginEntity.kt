package com.teltavik.pmbook.ui.newpage.entity

/** The WeChat login reply: a token when the account has a phone, else the profile to bind one with. */
data class WXLoginEntity(
    var bindPhone: Boolean = false,
    var token: String = "",
    var openId: String = "",
    var unionId: String = "",
    var nickname: String = "",
    var headImgUrl: String = "",
    var sex: Int = 0,
    var province: String = "",
    var city: String = ""
)

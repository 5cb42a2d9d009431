package com.teltavik.pmbook.ui.newpage.entity

/** One VIP price package offered over a locked episode, with the pay type chosen for it (1 WeChat, 2 Alipay). */
data class VipChildEntity(
    var levelPriceId: String = "",
    var priceName: String = "",
    var memberPrice: String = "",
    var originalPrice: String = "",
    var payType: Int = 1,
    var isSelect: Boolean = false
)

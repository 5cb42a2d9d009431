package com.teltavik.pmbook.ui.newpage.entity

/** The VIP package picked over a locked episode and how it is paid (1 WeChat, 2 Alipay). */
data class VipChildEntity(var levelPriceId: String = "", var payType: Int = 1)

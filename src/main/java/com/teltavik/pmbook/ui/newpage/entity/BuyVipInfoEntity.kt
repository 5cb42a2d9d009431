package com.teltavik.pmbook.ui.newpage.entity

/** The VIP order made for a video (memberOrder/createV2): payData starts the payment. */
data class BuyVipInfoEntity(var orderNumber: String? = null, var payData: String = "")

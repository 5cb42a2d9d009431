package com.teltavik.pmbook.ui.newpage.entity

/** The memberOrder/createV2 reply: the order and the data the payment SDK is started with. */
data class BuyVipEntity(var orderNumber: String? = null, var payData: String = "")

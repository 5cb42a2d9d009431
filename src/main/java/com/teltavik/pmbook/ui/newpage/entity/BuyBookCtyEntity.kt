package com.teltavik.pmbook.ui.newpage.entity

/**
 * A copyright order: preOrder's terms, then buyBookCty's payData. payType and recType are not
 * sent by the backend; the view model stamps them.
 */
data class BuyBookCtyEntity(
    var orderPrice: String = "",
    var authorizationNumber: String = "",
    var orderNumber: String = "",
    var startTime: String = "",
    var expirationTime: String = "",
    var payData: String = "",
    var payType: Int = 0,
    var recType: Int = 0
)

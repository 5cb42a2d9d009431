package com.teltavik.pmbook.ui.newpage.entity

/** The asset/feedback reply: the service charge on a withdrawal amount and what reaches the account. */
data class WithdrawEntity(var serviceCharge: Double = 0.0, var amountReceived: Double = 0.0)

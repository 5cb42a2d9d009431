package com.teltavik.pmbook.ui.newpage.entity

/** One recent withdrawal shown in the withdrawal page's marquee. */
data class WithdrawTopListEntity(var amount: String = "", var nickName: String = "")

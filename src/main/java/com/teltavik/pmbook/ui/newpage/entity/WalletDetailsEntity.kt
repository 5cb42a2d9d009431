package com.teltavik.pmbook.ui.newpage.entity

/** A page of the user's withdrawals (asset/withdrawRecord). */
data class WalletDetailsEntity(var total: Int = 0, var list: MutableList<Record> = mutableListOf()) {
    /** accountType 1 Alipay, 2 WeChat, 3 bank card. */
    data class Record(
        var amount: Double = 0.0,
        var accountType: Int = 0,
        var account: String? = "",
        var createTime: String? = ""
    )
}

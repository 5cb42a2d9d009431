/*
 * Mutable record whose properties are all nullable and default to zero or empty, allowing a
 * no-argument instance.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class Today(
    var adver: Int? = 0,
    var amount: String? = "",
    var amountType: Int? = 0,
    var continuouKey: String? = "",
    var createId: String? = "",
    var createTime: String? = "",
    var customerId: String? = "",
    var date: String? = "",
    var operation: String? = "",
    var recordId: String? = "",
    var ruleType: Int? = 0,
    var time: String? = "",
    var updateId: String? = "",
    var updateTime: String? = ""
)

/*
 * Pairs a rate with a customer-count range and implements java.io.Serializable so it can be
 * serialized.
 */
package com.teltavik.pmbook.ui.newpage.entity

import java.io.Serializable

/**
 * Only rateId and the update fields accept null.
 */
data class AssetsEntity(
        var createId: String = "",
        var createTime: String = "",
        var maxCustNum: Long = 0,
        var minCustNum: Long = 0,
        var rate: Double = 0.0,
        var rateId: String? = "",
        var updateId: String? = "",
        var updateTime: String? = ""
): Serializable

/*
 * Models one VIP level with its list of price packages; each package carries its own id, name and
 * prices.
 */
package com.teltavik.pmbook.ui.newpage.entity

/** One VIP level of memberOrder/getAppMemberLevelListV2 with its price packages. */
data class VipTcEntity(
    var levelId: String? = null,
    var levelName: String? = null,
    var dtoOutList: MutableList<Price> = mutableListOf()
) {
    /**
     * Both prices are kept as text rather than numbers, and isSelect starts false for every
     * package.
     */
    data class Price(
        var levelPriceId: String? = null,
        var priceName: String? = null,
        var memberPrice: String? = null,
        var originalPrice: String? = null,
        var isSelect: Boolean = false
    )
}

package com.teltavik.pmbook.ui.newpage.entity

/** A page of the friends the user invited (person/inviteFriendsList). */
data class InviteFriendsListEntity(
    var total: Int = 0,
    var list: MutableList<Item> = mutableListOf()
) {
    data class Item(
        var customerId: String? = null,
        var custName: String? = null,
        var headUrl: String? = null,
        var status: Int? = null,
        var createTime: String? = null
    )
}

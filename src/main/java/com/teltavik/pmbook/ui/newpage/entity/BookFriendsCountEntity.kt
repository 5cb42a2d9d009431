package com.teltavik.pmbook.ui.newpage.entity

/** The person/bookFriendsCount reply: invite counts and the user's own inviter (superId). */
data class BookFriendsCountEntity(
    var inviteCount: Int? = null,
    var teamCount: Int? = null,
    var onlineCount: Int? = null,
    var superId: String? = null,
    var headUrl: String? = null,
    var custName: String? = null,
    var status: Int? = null
)

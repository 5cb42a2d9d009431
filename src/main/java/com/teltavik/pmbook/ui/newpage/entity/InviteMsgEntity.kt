package com.teltavik.pmbook.ui.newpage.entity

/** The person/getInviteMsg reply: the user's invitation code, its poster QR and link. */
data class InviteMsgEntity(
    var invitationCode: String? = null,
    var qrcodeUrl: String? = null,
    var invationUrl: String? = null
)

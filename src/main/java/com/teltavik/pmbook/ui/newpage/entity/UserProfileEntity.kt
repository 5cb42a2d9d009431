package com.teltavik.pmbook.ui.newpage.entity

/** The person/personDetail reply: profile, VIP, real name and the counts of the personal page. */
data class UserProfileEntity(
    var customerId: String? = null,
    var custName: String? = null,
    var headUrl: String? = null,
    var phone: String? = null,
    var sex: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var introduce: String? = null,
    var invitationCode: String? = null,
    var circleLevelName: String? = null,
    var realName: String? = null,
    var idCard: String? = null,
    var cardFrontImg: String? = null,
    var isVip: Int? = null,
    var expirationTime: String? = null,
    var isBindWx: Int? = null,
    var likeCount: Int? = null,
    var readCount: Int? = null,
    var readTimeCount: Int? = null,
    var signAdverStatus: Int? = null
)

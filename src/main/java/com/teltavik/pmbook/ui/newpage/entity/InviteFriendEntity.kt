/*
 * Pairs two mutable lists of InviteFriendItemEntity, split by registration status.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class InviteFriendEntity(var registeredFriends:MutableList<InviteFriendItemEntity>,
                              var notRegisteredFriends:MutableList<InviteFriendItemEntity>)

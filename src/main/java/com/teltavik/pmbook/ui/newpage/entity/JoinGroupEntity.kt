/*
 * Carries a join-group result: whether it succeeded and the group id.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class JoinGroupEntity(
    val success: Boolean,
    val groupId: String
)

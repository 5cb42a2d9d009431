package com.teltavik.pmbook.ui.newpage.entity

/** The asset/getBindStatus reply: 1 when the user has a withdrawal account of that kind, 0 when not. */
data class BindStatusEntity(
    var bankBindSatus: Int = 0,
    var wxBindSatus: Int = 0,
    var aliPayBindSatus: Int = 0
)

/*
 * Holds group sizes and prices for a free tier and two VIP tiers as strings, alongside three
 * mutable flags.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class IncreaseGroupSizeDetailsEntity(
    var freeGroupSize:String,
    var groupVip1GroupSize:String,
    var groupVip1Price:String,
    var groupVip2GroupSize:String,
    var groupVip2Price:String,
    var isVipGroupSize:String,
    var groupVip1:Boolean,
    var groupVip2:Boolean,
    var isVip:Boolean
)

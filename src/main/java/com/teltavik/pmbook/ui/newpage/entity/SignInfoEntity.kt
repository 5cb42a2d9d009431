/*
 * Mutable record whose properties all default to zero, empty or false, so it can be built without
 * arguments; only scoreType rejects null.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class SignInfoEntity (
    var adver:Int?=0,
    var `index`:Int?=0,
    var createId:String?="",
    var createTime:String?="",
    var customerId:String?="",
    var dataDate:String?="",
    var dateTime:String?="",
    var nextTime:String?="",
    var receive:Boolean?=false,
    var scoreId:String?="",
    var updateId:String?="",
    var updateTime:String?="",
    var scoreType:Int=0
)

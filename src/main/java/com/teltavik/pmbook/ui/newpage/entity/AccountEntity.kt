/*
 * Holds one bank account record as mutable, nullable fields defaulting to empty or zero.
 */
package com.teltavik.pmbook.ui.newpage.entity

/**
 * Every field is nullable, so callers must still handle null.
 */
data class AccountEntity(var accountId: String? = "",
    var accountNumber: String? = "",//#扣款账号

   var bankName: String? = "",//#银行名称

   var realName: String? = "",//#用户真实姓名

   var customerId: String? = "", // #用户标识

   var logo: String? = "",//#银行logo地址

   var type: Int? = 0,

   var isSelect: Int? = 0,
    var isDefault: Int? = 0,
   ){
}

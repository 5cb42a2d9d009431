package com.teltavik.pmbook.ui.newpage.entity

/** The reply of asset/getBankList; nothing reads its fields yet. */
class BankListEntity

package com.teltavik.pmbook.ui.newpage.entity

/** A page of the wallet's money movements (asset/walletDetailList). */
data class DetailsEntity(var total: Int = 0, var list: MutableList<DetailsListEntity> = mutableListOf())

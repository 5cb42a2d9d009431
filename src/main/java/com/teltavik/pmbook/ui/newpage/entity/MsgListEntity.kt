package com.teltavik.pmbook.ui.newpage.entity

/** A page of platform notices (notices/noticesPage); PlatfromMsgEntity is one notice. */
data class MsgListEntity(
    var total: Int = 0,
    var list: MutableList<PlatfromMsgEntity> = mutableListOf()
) {
    data class PlatfromMsgEntity(
        var noticesId: String? = null,
        var title: String? = null,
        var content: String? = null,
        var createTime: String? = null,
        var isRead: Int? = null
    )
}

package com.teltavik.pmbook.ui.newpage.entity

import io.rong.imlib.model.GroupInfo

/** The backend's reply: status 200 is ok, 401 logged out, 530 account pending deletion. */
class BaseEntity<T> {
    var status: Int = 0
    var msg: String = ""
    var data: T? = null

    /** Set by local results that have no status, such as a download. */
    var success: Boolean = false

    /** The group a group-portrait upload was for. */
    var myGroupInfo: GroupInfo? = null

    /** Stamped by the video requests: the page that asked (position), the reward type (scoreType), 1 earlier or 2 later episodes (upOrDown), the feed's video type (readerTargetId). */
    var position: Int = 0
    var scoreType: Int = 0
    var upOrDown: Int = 0
    var readerTargetId: String = ""
}

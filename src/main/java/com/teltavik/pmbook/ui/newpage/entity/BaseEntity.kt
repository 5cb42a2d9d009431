package com.teltavik.pmbook.ui.newpage.entity

/** The backend's reply: status 200 is ok, 401 logged out, 530 account pending deletion. */
class BaseEntity<T> {
    var status: Int = 0
    var msg: String = ""
    var data: T? = null

    /** Set by local results that have no status, such as a download. */
    var success: Boolean = false
}

package com.teltavik.pmbook.ui.newpage.entity

/** A page of the user's feedback (customer-provide/provide_list); List is one feedback. */
data class FeedBackListEntity(
    var total: Int = 0,
    var list: MutableList<List> = mutableListOf()
) {
    data class List(
        var provideId: String? = null,
        var content: String? = null,
        var img: String? = null,
        var phone: String? = null,
        var qq: String? = null,
        var createTime: String? = null,
        var replyStatus: Int = 0,
        var replyContent: String? = null,
        var replyTime: String? = null
    )
}

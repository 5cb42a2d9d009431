package com.teltavik.pmbook.ui.newpage.entity

/** A page of records: points (score-record/myList), bubbles (score-bubble/record) or reading (score-read/record). */
data class MdRecordEntity(
    var total: Int = 0,
    var list: MutableList<Record> = mutableListOf()
) {
    data class Record(
        var index: Int? = null,
        var name: String? = null,
        var score: Double? = null,
        var createTime: String? = null,
        var endTime: String? = null
    )
}

package com.teltavik.pmbook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    var groupId: Long = 0,
    var groupName: String = "",
    var order: Int = 0,
    var enableRefresh: Boolean = true,
    var show: Boolean = true,
    var bookSort: Int = -1
) : Serializable {

    /** The group's own sort, or the shelf-wide setting when the group has none (-1). */
    fun getRealBookSort(): Int = if (bookSort < 0) com.teltavik.pmbook.help.config.AppConfig.bookshelfSort else bookSort
}

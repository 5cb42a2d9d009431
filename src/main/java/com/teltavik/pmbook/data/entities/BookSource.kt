/*
 * Room entity for book_sources, one row per source keyed by bookSourceUrl; enabledCookieJar,
 * enabledReview and the nullable string fields may be stored as NULL.
 */
package com.teltavik.pmbook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var enabled: Boolean = true,
    var enabledCookieJar: Boolean? = false,
    var variableComment: String? = null,
    var enabledReview: Boolean? = null,
    var ruleReview: String? = null
)

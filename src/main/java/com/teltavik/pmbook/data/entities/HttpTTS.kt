package com.teltavik.pmbook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A read-aloud engine reached over HTTP. */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
    var enabledCookieJar: Boolean? = false,
    var jsLib: String? = null
)

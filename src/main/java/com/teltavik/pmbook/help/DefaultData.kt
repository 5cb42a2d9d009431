package com.teltavik.pmbook.help

import com.teltavik.pmbook.data.entities.HttpTTS

/** What the app writes into an empty database. */
object DefaultData {

    /** The read-aloud engine offered before the user adds one: the system's own. */
    val httpTTS: List<HttpTTS>
        get() = listOf(HttpTTS(id = 1L, name = "系统朗读"))
}

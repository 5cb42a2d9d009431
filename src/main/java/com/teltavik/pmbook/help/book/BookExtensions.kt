/*
 * Bit-flag helpers on Book.type, plus a local-book property.
 */
package com.teltavik.pmbook.help.book

import com.teltavik.pmbook.data.entities.Book

/** Flags kept in Book.type. */
object BookType {
    const val updateError = 0b10000
}

val Book.isLocal: Boolean
    get() = isLocalBook

val Book.isUpError: Boolean
    get() = type and BookType.updateError > 0

/**
 * Clears each given bit; e.g. type 19, removeType(16) leaves 3.
 */
fun Book.removeType(vararg types: Int) {
    types.forEach { type = type and it.inv() }
}

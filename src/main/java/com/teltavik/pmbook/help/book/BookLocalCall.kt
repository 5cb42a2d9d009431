package com.teltavik.pmbook.help.book

import com.teltavik.pmbook.data.entities.Book

/** The same test as the property [isLocal], for the callers that call it. */
fun Book.isLocal(): Boolean = isLocalBook

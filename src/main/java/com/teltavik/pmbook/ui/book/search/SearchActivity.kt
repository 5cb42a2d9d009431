package com.teltavik.pmbook.ui.book.search

/** The book search is the book city's search screen. */
typealias SearchActivity = com.teltavik.pmbook.ui.newpage.activity.SearchActivity

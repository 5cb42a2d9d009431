/*
 * Handles errors from the bookshelf list flow by logging the throwable to AppLog. It emits nothing
 * further.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.constant.AppLog
import com.teltavik.pmbook.data.entities.Book

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Book>>.upRecyclerDataError(it: Throwable) {
    AppLog.put("书架更新出错", it)
}

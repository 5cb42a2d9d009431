/*
 * Sealed bookshelf load state; its only case, Success, carries both the network response and a
 * local book list.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity

sealed class BookShelfDataState {
    data class Success(
        val netData: BaseEntity<List<BookShelfEntity>>,
        val local: List<BookShelfEntity>
    ) : BookShelfDataState()
}

/*
 * Each collect subscribes to upstream and routes every list through BooksSortingCollector, so the
 * caller receives only sorted lists.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.data.entities.Book

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooksSortingFlow (
    private val upstream: Flow<List<Book>>,
    private val fragment: BooksFragment
) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        upstream.collect(BooksSortingCollector(collector, fragment))
    }

}

/*
 * Ends a refresh by stopping the refresh spinner, reloading recycler data, resetting the delete
 * button text and dismissing the loading indicator.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

internal class RefreshDoneAction(
    private val fragment: BooksFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.upRecyclerData()
        fragment.binding.rtvDelete.text = "删除"
        fragment.dismissLoading()
    }
}

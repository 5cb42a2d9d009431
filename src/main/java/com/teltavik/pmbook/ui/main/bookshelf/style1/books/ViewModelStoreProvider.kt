/*
 * Returns the lazily resolved owner's ViewModelStore. The first call forces the Lazy to create
 * that owner.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}

/*
 * Calls the given owner producer afresh on each invocation and keeps no cached result.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

/*
 * Returns the root view of the given bookshelf settings dialog binding on each call.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.view.View

import com.teltavik.pmbook.databinding.DialogBookshelfConfigBinding

internal class ConfigBookshelfRootProvider(
    val alertBinding: DialogBookshelfConfigBinding
) : () -> View {
    override fun invoke(): View {
        return alertBinding.root
    }

}

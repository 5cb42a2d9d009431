/*
 * Returns the bookshelf layout index currently stored in AppConfig, which may be null.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import com.teltavik.pmbook.help.config.AppConfig

internal object BookshelfLayoutProvider : () -> Int? {
    override fun invoke(): Int? {
        return AppConfig.bookshelfLayout
    }
}

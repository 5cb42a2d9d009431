/*
 * Applies the bookshelf settings dialog when it is confirmed. Each control's value is compared
 * with the stored setting, and only changed settings are written back and announced. Announcements
 * go through LiveEventBus channels or fragment and view-model calls, so an unchanged setting
 * triggers nothing.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.DialogInterface

import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.databinding.DialogBookshelfConfigBinding
import com.teltavik.pmbook.help.config.AppConfig
import com.teltavik.pmbook.utils.getCheckedIndex

internal class ConfigBookshelfApplyListener(
    val alertBinding: DialogBookshelfConfigBinding,
    val fragment: BooksFragment,
    val bookshelfLayout: Int
) : (DialogInterface) -> Unit {


    /**
     * The dialog argument is unused, and every value is read from the bound views.
     */
    override fun invoke(it: DialogInterface) {
        alertBinding.apply {
            if (AppConfig.bookGroupStyle != spGroupStyle.selectedItemPosition) {
                AppConfig.bookGroupStyle = spGroupStyle.selectedItemPosition
                LiveEventBus.get<Boolean>("notifyMain").post(false)
            }
            if (AppConfig.showUnread != swShowUnread.isChecked) {
                AppConfig.showUnread = swShowUnread.isChecked
                // The unread, last-update-time and fast-scroller toggles each post to
                // bookshelfRefresh, so changing all three posts three times.
                LiveEventBus.get<String>("bookshelfRefresh").post("")
            }
            if (AppConfig.showLastUpdateTime != swShowLastUpdateTime.isChecked) {
                AppConfig.showLastUpdateTime = swShowLastUpdateTime.isChecked
                LiveEventBus.get<String>("bookshelfRefresh").post("")
            }
            if (AppConfig.showWaitUpCount != swShowWaitUpBooks.isChecked) {
                AppConfig.showWaitUpCount = swShowWaitUpBooks.isChecked
                fragment.activityViewModel.postUpBooksLiveData(true)
            }
            if (AppConfig.showBookshelfFastScroller != swShowBookshelfFastScroller.isChecked) {
                AppConfig.showBookshelfFastScroller = swShowBookshelfFastScroller.isChecked
                LiveEventBus.get<String>("bookshelfRefresh").post("")
            }
            // upBookSort receives the value just stored.
            if (AppConfig.bookshelfSort != rgSort.getCheckedIndex()) {
                AppConfig.bookshelfSort = rgSort.getCheckedIndex()
                fragment.upBookSort(AppConfig.bookshelfSort)
            }
            // The comparison is with the bookshelfLayout captured when the listener was built, not
            // with AppConfig. Any difference stores the new index and posts RECREATE.
            if (bookshelfLayout != rgLayout.getCheckedIndex()) {
                AppConfig.bookshelfLayout = rgLayout.getCheckedIndex()
                LiveEventBus.get<String>("RECREATE").post("")
            }
        }
    }

}

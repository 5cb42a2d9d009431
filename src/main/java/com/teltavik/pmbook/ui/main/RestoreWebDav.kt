/*
 * Suspend wrapper that hands the restore of the named backup to AppWebDav.restoreWebDav.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.help.AppWebDav

/**
 * 恢复备份
 */
suspend fun restoreWebDav(name: String) {
    AppWebDav.restoreWebDav(name)
}

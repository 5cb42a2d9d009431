package com.teltavik.pmbook.ui.newpage.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders: their size for the settings screen, and clearing them. */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    /** 0 gives "0Kb", as the screens show after clearing; then Kb, Mb and Gb with two decimals. */
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        return when {
            size == 0L -> "0Kb"
            kb < 1024 -> String.format(Locale.US, "%.2fKb", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMb", kb / 1024)
            else -> String.format(Locale.US, "%.2fGb", kb / 1024 / 1024)
        }
    }
}

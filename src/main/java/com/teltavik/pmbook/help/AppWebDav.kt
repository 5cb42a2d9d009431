package com.teltavik.pmbook.help

import android.content.Context
import com.teltavik.pmbook.App
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The backups of the app's files: zip files named "<name>..." in the backup folder, newest name
 * last; restoring one unpacks it over the app's files.
 */
object AppWebDav {

    private val backupDir: File get() = File(App.getInstance()!!.filesDir, "webdav")

    fun getBackupNames(name: String): List<String> =
        backupDir.list()?.filter { it.startsWith(name) && it.endsWith(".zip") }?.sortedDescending()
            ?: emptyList()

    fun hasBackUp(name: String): Boolean = getBackupNames(name).isNotEmpty()

    fun restoreWebDav(backup: String, name: String, context: Context) {
        val target = context.filesDir.canonicalFile
        ZipInputStream(File(backupDir, backup).inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val file = File(target, entry.name).canonicalFile
                // an entry must stay inside the app's files
                if (!file.path.startsWith(target.path + File.separator)) continue
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }

    fun restoreWebDav(name: String) {
        getBackupNames(name).firstOrNull()?.let { restoreWebDav(it, name, App.getInstance()!!) }
    }
}

/*
 * Runs a one-shot import screen. On first creation it opens the system document picker for
 * text/plain. The picked uri goes to LocalBook.importFile on the IO dispatcher, under a name read
 * from the content resolver. A cancelled pick, or any import result, ends in finish, and an import
 * is followed by a toast of success or failure.
 */
package com.teltavik.pmbook.ui.book.import_.local

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teltavik.pmbook.model.localBook.LocalBook
import com.teltavik.pmbook.utils.toastOnUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Imports a local book: asks the system for a .txt file, copies it into the app and puts it on
 * the shelf, then closes.
 */
class ImportBookActivity : AppCompatActivity() {

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) finish() else import(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the result of the pending pick still reaches
        // pickFile.
        if (savedInstanceState == null) pickFile.launch(arrayOf("text/plain"))
    }

    private fun import(uri: Uri) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching turns any throw from importFile, such as its .txt check or a failed
                // copy, into the failure toast.
                runCatching { LocalBook.importFile(this@ImportBookActivity, uri, fileName(uri)) }
            }
            result.onSuccess { toastOnUi("《${it.name}》已加入书架") }
                .onFailure { toastOnUi("导入失败：${it.localizedMessage}") }
            finish()
        }
    }

    private fun fileName(uri: Uri): String {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0)?.let { name -> return name }
        }
        // Used when the provider gives no display name; an empty result is then rejected by
        // importFile's .txt check.
        return uri.lastPathSegment?.substringAfterLast('/').orEmpty()
    }
}

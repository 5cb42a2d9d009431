/*
 * Exposes two methods to page JavaScript. Because WebView calls them off the main thread, each
 * hops onto the activity's UI thread to finish it or to start ReadBookActivity.
 */
package com.teltavik.pmbook.ui.newpage.entity

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.teltavik.pmbook.ui.book.read.ReadBookActivity

class JsBridge(private val activity: Activity) {
    @JavascriptInterface
    fun onBack() {
        if (activity != null) {
            activity.runOnUiThread(Runnable { activity.finish() })
        }
    }

    @JavascriptInterface
    fun openBook(bookId: String) {
        if (activity != null) {
            activity.runOnUiThread {
                val intent= Intent(activity, ReadBookActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The string from JavaScript is passed unchanged under the bookUrl key.
                intent.putExtra("bookUrl", bookId)
                activity.startActivity(intent)
            }
        }
    }
}

/*
 * Builds the dialog's view in code, with no layout file, and keeps one window that show(message)
 * updates in place.
 */
package com.teltavik.pmbook.base

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/** The busy indicator behind showLoading/dismissLoading: a spinner over a message. */
internal class LoadingDialog(context: Context) : AppCompatDialog(context) {

    private val messageView = TextView(context)

    init {
        // 20dp in pixels, e.g. 60 px at density 3.0; the message sits half that below the spinner.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        messageView.setPadding(0, padding / 2, 0, 0)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        })
        // Touching outside does not close it, but back still cancels, since setCancelable is left
        // at its default.
        setCanceledOnTouchOutside(false)
    }

    fun show(message: String) {
        messageView.text = message
        if (!isShowing) show()
    }

}

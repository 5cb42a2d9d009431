package com.teltavik.pmbook.lib.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Describes an AlertDialog inside `alert(...) { }`: its custom view and its buttons. A button
 * closes the dialog after its handler ran.
 */
class AlertBuilder(context: Context) {

    private val builder = AlertDialog.Builder(context)

    fun customView(view: () -> View) {
        builder.setView(view())
    }

    fun okButton(handler: ((dialog: DialogInterface) -> Unit)? = null) {
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun cancelButton(handler: ((dialog: DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun noButton(handler: ((dialog: DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> handler?.invoke(dialog) }
    }

    internal fun setTitle(@StringRes title: Int) {
        builder.setTitle(title)
    }

    internal fun setMessage(@StringRes message: Int) {
        builder.setMessage(message)
    }

    internal fun show(): AlertDialog = builder.show()

}

/** Shows an AlertDialog with the given title and message, described further by [init]. */
fun Context.alert(
    @StringRes titleResource: Int? = null,
    @StringRes messageResource: Int? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertDialog = AlertBuilder(this).apply {
    titleResource?.let { setTitle(it) }
    messageResource?.let { setMessage(it) }
    init?.invoke(this)
}.show()

/** Shows [items] as a list; [onClick] gets the index of the one picked, then the list closes. */
fun Context.selector(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit): AlertDialog =
    AlertDialog.Builder(this)
        .setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
        .show()

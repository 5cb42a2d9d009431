/*
 * Runs the optional success callback when invoked; a null callback is skipped.
 */
package com.teltavik.pmbook.ui.main

internal class DelLocalBookSuccessTask(private val success: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        success?.invoke()
    }
}

/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers around the same function therefore compare equal, which matters for lookups such as
 * removing an observer.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

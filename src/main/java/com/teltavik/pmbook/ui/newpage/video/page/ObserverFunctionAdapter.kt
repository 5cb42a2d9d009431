/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function so equals can compare delegates.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to another observer wrapping the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate, matching equals, so wrappers of the same function hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

/*
 * Wraps a Kotlin function as a LiveData Observer that passes every value straight to it.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class VideoItemFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?> ,FunctionAdapter{
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * The delegate returned here is what equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same function are equal and share a hashCode. An Observer that is
        // not also a FunctionAdapter is never equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

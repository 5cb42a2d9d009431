package com.teltavik.pmbook.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A task whose block runs in [context] (IO by default) while its callbacks run in
 * [executeContext] (the main thread by default). Callbacks are set by chaining after the task is
 * created: the task starts on the next dispatch of [executeContext], so a chain written on the
 * main thread is complete before anything runs.
 *
 * Cancelling the scope cancels the task; then onCancel and onFinally run, not onSuccess/onError.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    executeContext: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
) {

    @Volatile
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null

    @Volatile
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    @Volatile
    private var cancel: (suspend CoroutineScope.() -> Unit)? = null

    @Volatile
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    init {
        scope.launch(executeContext, start) {
            try {
                val value = withContext(context) { block() }
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                cancel?.let { callback -> withContext(NonCancellable) { callback(this) } }
            } catch (e: Throwable) {
                error?.invoke(this, e)
            } finally {
                finally?.let { callback -> withContext(NonCancellable) { callback(this) } }
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun onCancel(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        cancel = block
        return this
    }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = block
        return this
    }
}

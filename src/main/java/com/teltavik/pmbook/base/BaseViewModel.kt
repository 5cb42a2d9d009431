package com.teltavik.pmbook.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context get() = getApplication()

    /** Messages of failed requests, for the screen to show. */
    val errorResult = MutableLiveData<String>()

    /**
     * Runs [block] in [context] and the chained callbacks in [executeContext]; the task is
     * cancelled with [scope], by default when this view model is cleared.
     */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        executeContext: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine(scope, context, start, executeContext, block)

}

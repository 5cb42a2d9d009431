/*
 * Turns a Room query into a cold Flow: each collector gets its own conflated channel and observer,
 * the query runs on the IO dispatcher, and the observer is registered only while collection lasts.
 */
package com.teltavik.pmbook.data.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** A query as a Flow: it runs once at once, then again after each change of its tables. */
object DbFlow {
    @JvmStatic
    fun <T> of(db: RoomDatabase, tables: Array<String>, query: Callable<T>): Flow<T> = flow {
        // Conflated, so a burst of invalidations during one query run yields just one rerun.
        val changed = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                changed.trySend(Unit)
            }
        }
        changed.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in changed) {
                emit(query.call())
            }
        } finally {
            // Also runs when the collector cancels or the query throws, so the tracker does not
            // keep the observer.
            db.invalidationTracker.removeObserver(observer)
        }
    }.flowOn(Dispatchers.IO)
}

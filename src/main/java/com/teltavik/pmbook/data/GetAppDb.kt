/*
 * Returns the shared, lazily built database as a plain function call.
 */
package com.teltavik.pmbook.data

fun getAppDb(): AppDatabase = appDb

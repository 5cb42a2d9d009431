/*
 * Holds the single app-wide database, built on first read from the application instance.
 */
package com.teltavik.pmbook.data

import com.teltavik.pmbook.App

val appDb: AppDatabase by lazy { AppDatabase.create(App.getInstance()!!) }

/*
 * Wraps one SharedPreferences file in typed getter and setter extensions. The Fragment variants
 * forward through requireContext, so they throw when the fragment is not attached. @JvmName
 * renames the top-level forms because each has the same JVM signature as the matching Context
 * extension.
 */
package com.teltavik.pmbook.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.Fragment

/*
 * The app's default SharedPreferences (file <package>_preferences), read and written by key.
 */

private val Context.prefs: SharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * A missing key returns defValue. A key stored with another type makes getBoolean throw
 * ClassCastException.
 */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    prefs.getBoolean(key, defValue)

/**
 * edit without a commit argument applies asynchronously: the new value is readable at once, and
 * the disk write follows later.
 */
fun Context.putPrefBoolean(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }

fun Context.getPrefInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

fun Context.putPrefInt(key: String, value: Int) = prefs.edit { putInt(key, value) }

fun Context.getPrefLong(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

fun Context.putPrefLong(key: String, value: Long) = prefs.edit { putLong(key, value) }

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    prefs.getString(key, defValue)

/**
 * A null value removes the key, so a later getPrefString returns its default.
 */
fun Context.putPrefString(key: String, value: String?) = prefs.edit { putString(key, value) }

fun Fragment.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    requireContext().getPrefBoolean(key, defValue)

fun Fragment.putPrefBoolean(key: String, value: Boolean) =
    requireContext().putPrefBoolean(key, value)

fun Fragment.getPrefInt(key: String, defValue: Int = 0): Int =
    requireContext().getPrefInt(key, defValue)

fun Fragment.putPrefInt(key: String, value: Int) = requireContext().putPrefInt(key, value)

fun Fragment.getPrefString(key: String, defValue: String? = null): String? =
    requireContext().getPrefString(key, defValue)

fun Fragment.putPrefString(key: String, value: String?) =
    requireContext().putPrefString(key, value)

@JvmName("putPrefBooleanTo")
fun putPrefBoolean(context: Context, key: String, value: Boolean) =
    context.putPrefBoolean(key, value)

@JvmName("putPrefIntTo")
fun putPrefInt(context: Context, key: String, value: Int) = context.putPrefInt(key, value)

@JvmName("putPrefLongTo")
fun putPrefLong(context: Context, key: String, value: Long) = context.putPrefLong(key, value)

@JvmName("putPrefStringTo")
fun putPrefString(context: Context, key: String, value: String?) =
    context.putPrefString(key, value)

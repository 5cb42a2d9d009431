/*
 * Turns key-value pairs into Intent extras and starts activities with them. putExtras picks the
 * putExtra overload from each value's runtime type. The reified and KClass variants for Context
 * and Fragment all end in Context.startActivity(KClass, ...), which builds the intent and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an activity.
 */
package com.teltavik.pmbook.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KClass

/** Puts each pair as an extra; values may be null, primitives, texts, bundles, parcelables or serializables. */
fun Intent.putExtras(vararg extras: Pair<String, Any?>): Intent {
    // Branches are tried from the top down. String comes before CharSequence, and Bundle, itself
    // Parcelable, comes before the Parcelable branch. A value that is both Parcelable and
    // Serializable is stored as Parcelable. Any other type throws IllegalArgumentException.
    extras.forEach { (key, value) ->
        when (value) {
            // The cast selects a single overload for a bare null, so the key is stored with a null
            // value.
            null -> putExtra(key, null as Serializable?)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
    return this
}

inline fun <reified T : Activity> Context.startActivity(vararg extras: Pair<String, Any?>) =
    startActivity(T::class, *extras)

inline fun <reified T : Activity> Fragment.startActivity(vararg extras: Pair<String, Any?>) =
    requireContext().startActivity(T::class, *extras)

fun Context.startActivity(activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) {
    val intent = Intent(this, activity.java).putExtras(*extras)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.startActivity(activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
    requireContext().startActivity(activity, *extras)

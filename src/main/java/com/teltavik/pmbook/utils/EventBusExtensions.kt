package com.teltavik.pmbook.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Observes the LiveEventBus events [tags] while this activity is alive. */
inline fun <reified EVENT> AppCompatActivity.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observe(this, o) }
}

/** Observes the LiveEventBus events [tags] while this fragment's view exists. */
inline fun <reified EVENT> Fragment.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observe(viewLifecycleOwner, o) }
}

/** Like observeEvent, also delivering the last event posted before observing. */
inline fun <reified EVENT> Fragment.observeEventSticky(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observeSticky(viewLifecycleOwner, o) }
}

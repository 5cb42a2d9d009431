/*
 * Supplies CreationExtras for a ViewModel: a caller-given producer wins, and only when none is
 * given does it fall back to the host activity's defaults.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Builds the CreationExtras for an activity-scoped ViewModel, using the caller's producer when
 * given and otherwise the host activity's defaults.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

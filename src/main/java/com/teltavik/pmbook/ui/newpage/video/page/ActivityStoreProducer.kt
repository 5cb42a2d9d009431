/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and are
 * shared across that activity.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Returns the host activity's default ViewModelProvider.Factory; the fragment must be attached
 * when invoked, or requireActivity throws.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

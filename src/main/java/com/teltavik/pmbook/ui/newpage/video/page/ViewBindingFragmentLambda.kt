/*
 * Binds the fragment's current root view as ItemVideoBinding; requireView throws when the fragment
 * has no view.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.teltavik.pmbook.databinding.ItemVideoBinding

class ViewBindingFragmentLambda : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return ItemVideoBinding.bind(fragment.requireView())
    }
}

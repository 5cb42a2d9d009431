/*
 * Binds the fragment's existing view as FragmentVideoRecommendBinding; call it only while the view
 * exists, since requireView throws otherwise.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.teltavik.pmbook.databinding.FragmentVideoRecommendBinding

public class ViewBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentVideoRecommendBinding.bind(fragment.requireView())
}

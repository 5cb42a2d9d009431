package com.teltavik.pmbook.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2: the given fragments, in order. A pager inside a fragment passes that
 * fragment, so its pages live in the fragment's child manager and go with it.
 */
class MyFragmentStateAdapter(private val fragments: List<Fragment>, manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {

    constructor(fragments: List<Fragment>, activity: FragmentActivity) :
        this(fragments, activity.supportFragmentManager, activity.lifecycle)

    constructor(fragments: List<Fragment>, fragment: Fragment) :
        this(fragments, fragment.childFragmentManager, fragment.lifecycle)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

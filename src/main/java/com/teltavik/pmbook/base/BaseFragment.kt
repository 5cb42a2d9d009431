package com.teltavik.pmbook.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutID], then calls [onFragmentCreated] and [observeLiveBus] from onViewCreated.
 * A fragment that owns a toolbar hands it to [setSupportToolbar] and fills its menu in
 * [onCompatCreateOptionsMenu].
 */
abstract class BaseFragment(@LayoutRes layoutID: Int) : Fragment(layoutID) {

    val menuInflater: MenuInflater
        get() = requireActivity().menuInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        observeLiveBus()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /** Register LiveEventBus observers here; called after [onFragmentCreated] for each view. */
    open fun observeLiveBus() {
    }

    fun setSupportToolbar(toolbar: Toolbar) {
        toolbar.menu.clear()
        onCompatCreateOptionsMenu(toolbar.menu)
        toolbar.setOnMenuItemClickListener { item ->
            onCompatOptionsItemSelected(item)
            true
        }
    }

    open fun onCompatCreateOptionsMenu(menu: Menu) {
    }

    open fun onCompatOptionsItemSelected(item: MenuItem) {
    }

}

/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}

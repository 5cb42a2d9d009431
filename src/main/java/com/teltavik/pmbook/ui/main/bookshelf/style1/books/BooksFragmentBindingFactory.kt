/*
 * Builds a FragmentBooksBinding from the fragment's existing root view. requireView throws if the
 * fragment has no view at the time of the call.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.teltavik.pmbook.databinding.FragmentBooksBinding

class BooksFragmentBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): FragmentBooksBinding {
        return FragmentBooksBinding.bind(fragment.requireView())
    }
}

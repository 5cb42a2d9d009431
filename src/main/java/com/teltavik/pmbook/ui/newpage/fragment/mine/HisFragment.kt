package com.teltavik.pmbook.ui.newpage.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The mine tab's reading-history page: the history grid of the user [userID] ("" for oneself). */
class HisFragment() : Fragment() {

    constructor(userID: String) : this() {
        arguments = Bundle().apply { putString("userID", userID) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, HisChildDataFragment(arguments?.getString("userID").orEmpty(), "", 1))
                .commit()
        }
    }
}

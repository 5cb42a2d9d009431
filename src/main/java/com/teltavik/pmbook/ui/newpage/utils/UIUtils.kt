/*
 * Small view helpers: dp to pixels, the navigation-bar inset of the Activity behind a Context, and
 * detaching a view from its parent.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object UIUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Height in px of the navigation bar when it takes room below the content, else 0. */
    fun getNavigationBarHeightIfRoom(context: Context): Int {
        var ctx = context
        // Unwraps wrappers until an Activity; any other context yields 0.
        while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
        val decorView = (ctx as? Activity)?.window?.decorView ?: return 0
        return ViewCompat.getRootWindowInsets(decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    }

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

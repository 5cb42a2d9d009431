/*
 * Fragment base with a required view model and a loading dialog made on first use and released
 * with the view.
 */
package com.teltavik.pmbook.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutID: Int) : BaseFragment(layoutID) {

    abstract val viewModel: VM

    private var loadingDialog: LoadingDialog? = null

    /** Shows a modal busy indicator with [message]; a second call only changes the message. */
    fun showLoading(message: String = "请求网络中...") {
        // Before attach or after detach there is no context, so the call does nothing.
        val context = context ?: return
        val dialog = loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }
        dialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Cleared so the next view of this fragment builds a fresh dialog.
        loadingDialog = null
        super.onDestroyView()
    }

}

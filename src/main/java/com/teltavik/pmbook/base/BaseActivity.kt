package com.teltavik.pmbook.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.teltavik.pmbook.utils.setLightStatusBar

/**
 * Shows [binding]'s root, then calls [onActivityCreated] and [observeLiveBus] from onCreate.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val binding: VB

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /** Register LiveEventBus observers here; called once, after [onActivityCreated]. */
    open fun observeLiveBus() {
    }

    /** Shows a modal busy indicator with [message]; a second call only changes the message. */
    fun showLoading(message: String = "请求网络中...") {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /** Black window and status bar with light icons for a dark screen, or back to white. */
    fun setDark(dark: Boolean) {
        val color = if (dark) Color.BLACK else Color.WHITE
        window.decorView.setBackgroundColor(color)
        window.statusBarColor = color
        setLightStatusBar(!dark)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

}

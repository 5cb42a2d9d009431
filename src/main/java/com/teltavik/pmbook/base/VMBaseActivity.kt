/*
 * Adds a view model that every subclass of BaseActivity must supply.
 */
package com.teltavik.pmbook.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM

}

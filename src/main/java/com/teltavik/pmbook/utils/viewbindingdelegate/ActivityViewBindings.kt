package com.teltavik.pmbook.utils.viewbindingdelegate

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * `override val binding by viewBinding(XxxBinding::inflate)`: inflated on first use with the
 * activity's layoutInflater; BaseActivity then shows its root.
 */
fun <VB : ViewBinding> ComponentActivity.viewBinding(
    inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { inflate(layoutInflater) }

/** The same as [viewBinding]. */
fun <VB : ViewBinding> ComponentActivity.viewBindingActivity(
    inflate: (LayoutInflater) -> VB
): Lazy<VB> = viewBinding(inflate)

package com.teltavik.pmbook.utils.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KFunction1
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's current view, made on first use after onCreateView and dropped
 * once that view is destroyed, so a new view gets a new binding.
 */
class FragmentViewBindingProperty<VB : ViewBinding>(
    private val viewBinder: (Fragment) -> VB
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val viewBinding = viewBinder(thisRef)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return viewBinding
        binding = viewBinding
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Fragment.onDestroyView runs after this; the binding stays readable there.
                mainHandler.post { binding = null }
            }
        })
        return viewBinding
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }

}

/** `by viewBindingFragment(XxxBinding::bind)`. */
fun <VB : ViewBinding> Fragment.viewBindingFragment(
    bind: KFunction1<View, VB>
): ReadOnlyProperty<Fragment, VB> = FragmentViewBindingProperty { bind(it.requireView()) }

/** `by viewBindingFragment { fragment: Fragment -> XxxBinding.bind(fragment.requireView()) }`. */
@JvmName("viewBindingFragmentWith")
fun <VB : ViewBinding> Fragment.viewBindingFragment(
    viewBinder: (Fragment) -> VB
): ReadOnlyProperty<Fragment, VB> = FragmentViewBindingProperty(viewBinder)

/** `by viewBindingFragment<XxxBinding>()`: binds the view through XxxBinding.bind(View). */
inline fun <reified VB : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<Fragment, VB> {
    val bind = VB::class.java.getMethod("bind", View::class.java)
    return FragmentViewBindingProperty { bind.invoke(null, it.requireView()) as VB }
}

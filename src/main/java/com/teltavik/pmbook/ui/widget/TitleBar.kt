package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

/**
 * Bar holding a [toolbar]. Views declared inside it in a layout (a tab strip, title texts) are
 * moved into the toolbar, where the screens look them up.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val toolbar: Toolbar = Toolbar(context)

    init {
        val typed = context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.actionBarSize))
        val height = typed.getDimensionPixelSize(0, (56 * resources.displayMetrics.density).toInt())
        typed.recycle()
        toolbar.minimumHeight = height
        toolbar.setContentInsetsRelative(0, 0)
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val children = (0 until childCount).map { getChildAt(it) }.filter { it !== toolbar }
        children.forEach { child ->
            removeView(child)
            toolbar.addView(child, Toolbar.LayoutParams(child.layoutParams))
        }
    }
}

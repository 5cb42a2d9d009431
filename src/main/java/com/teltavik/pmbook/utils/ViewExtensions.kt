package com.teltavik.pmbook.utils

import android.view.View
import android.widget.EdgeEffect
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView

fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

/** Checks the [index]-th child of this group; an index without a child checks nothing. */
fun RadioGroup.checkByIndex(index: Int) {
    getChildAt(index)?.let { check(it.id) } ?: clearCheck()
}

/** The index among the children of the checked button, or -1 when none is checked. */
fun RadioGroup.getCheckedIndex(): Int {
    if (checkedRadioButtonId == View.NO_ID) return -1
    return indexOfChild(findViewById(checkedRadioButtonId))
}

/** Tints the glow shown when the list is pulled past either end. */
fun RecyclerView.setEdgeEffectColor(color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
            EdgeEffect(view.context).apply { this.color = color }
    }
}

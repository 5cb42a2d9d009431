package com.teltavik.pmbook.ui.newpage.video

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that shows one full-screen row at a time, like a pager: a swipe settles on the
 * next or previous row, and the listener hears which row was left and which one settled.
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    interface OnPageChangedListener {
        /** The first row is laid out. */
        fun onPageInitComplete()

        /** The row at position is leaving; isNext when the user moves on to a later row. */
        fun onPageRelease(position: Int, isNext: Boolean)

        /** The row at position settled; lastDirection 1 moving down the list, -1 up. */
        fun onPageSelected(position: Int, isLast: Boolean, lastDirection: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnPageChangedListener? = null
    private var lastDirection = 0

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(child: View) {
            if (childCount == 1) listener?.onPageInitComplete()
        }

        override fun onChildViewDetachedFromWindow(child: View) {
            listener?.onPageRelease(getPosition(child), lastDirection >= 0)
        }
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.removeOnChildAttachStateChangeListener(childAttachListener)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            listener?.onPageSelected(position, position == itemCount - 1, lastDirection)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        lastDirection = if (dy >= 0) 1 else -1
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}

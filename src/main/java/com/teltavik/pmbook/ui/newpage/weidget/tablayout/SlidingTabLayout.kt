/*
 * Tab strip for a ViewPager. setViewPager builds one text tab per page title; tapping a tab sets
 * the pager's current item. The pager's page listener then calls select, which restyles the tabs,
 * scrolls the chosen one to the centre and redraws. onDraw puts a short line under the tab at
 * current. Tabs come from the adapter present at the time of the call, so the adapter must be set
 * first.
 */
package com.teltavik.pmbook.ui.newpage.weidget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** One tab per page title of a [ViewPager], with a line under the selected tab. */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val tabs = LinearLayout(context)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8D4BBB.toInt() }
    private var viewPager: ViewPager? = null
    private var current = 0

    /**
     * Kept as one object so it can be taken off a previous pager.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        // Without this the container would skip onDraw and no line would be drawn.
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        tabs.removeAllViews()
        // With no adapter the strip stays empty, but the listener is already attached.
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val pad = (12 * density).toInt()
            tab.setPadding(pad, 0, pad, 0)
            tab.setOnClickListener { pager.currentItem = i }
            tabs.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        // Marks the pager's current page without waiting for a page change.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        current = position
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.setTextColor(if (i == position) Color.BLACK else Color.GRAY)
            tab.paint.isFakeBoldText = i == position
            tab.invalidate()
        }
        // Centres the tab: a tab at left 300 and width 100 in a 400-wide view scrolls to 150,
        // which puts its centre at 200.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(current) ?: return
        // The line is 16dp wide and 3dp high, centred under the tab and on the bottom edge.
        val lineWidth = 16 * density
        val cx = tab.left + tab.width / 2f
        canvas.drawRect(cx - lineWidth / 2, height - 3 * density, cx + lineWidth / 2, height.toFloat(), linePaint)
    }
}

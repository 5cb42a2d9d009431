/*
 * Builds a title bar in code as a FrameLayout. It holds a back icon at the start, a centred
 * one-line title and, at the end, a row with a share icon and a text; each of these is 48 dp tall
 * and pinned to the bottom. The side views stay hidden until they get a listener or non-empty
 * text. Clicks go through nullable lambda fields that are read at click time. The fluent setters
 * return this for chaining, and setImmersible can lay the window under the status bar and pad the
 * bar by its height.
 */
package com.teltavik.pmbook.ui.newpage.weidget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teltavik.pmbook.R

/**
 * Title bar of the new pages: a back button on the left, the main title in the middle and an
 * optional text on the right. The title may be given in the layout with android:text, the right
 * text with app:rightText.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val leftView = ImageView(context)
    private val titleView = TextView(context)
    private val rightLeftView = ImageView(context)
    private val rightView = TextView(context)

    /**
     * The setter gets another JVM name because otherwise it would clash with setTitleMainText
     * below, which has the same JVM name and parameter.
     */
    var titleMainText: CharSequence
        get() = titleView.text
        @JvmName("assignTitleMainText")
        set(value) {
            titleView.text = value
        }

    /**
     * Renamed for the same reason as titleMainText, to avoid a clash with
     * setOnLeftTextClickListener.
     */
    var onLeftTextClickListener: ((View) -> Unit)? = null
        @JvmName("assignOnLeftTextClickListener")
        set

    private var onRightTextClickListener: ((View) -> Unit)? = null
    private var onRightLeftTextClickListener: ((View) -> Unit)? = null

    init {
        val barHeight = (48 * density).toInt()
        val side = (12 * density).toInt()
        // Each child is 48 dp tall with BOTTOM gravity, so top padding added by setImmersible sits
        // above the icons and title.
        minimumHeight = barHeight

        leftView.setImageDrawable(
            ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        )
        leftView.setColorFilter(Color.BLACK)
        leftView.setPadding(side, 0, side, 0)
        // The lambda reads the field on each click, so a listener assigned later still works, and
        // a click with no listener does nothing.
        leftView.setOnClickListener { v -> onLeftTextClickListener?.invoke(v) }
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START or Gravity.BOTTOM))

        titleView.setTextColor(Color.BLACK)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.maxLines = 1
        titleView.gravity = Gravity.CENTER
        // The title is centred across the whole bar, not in the space between the side views.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))

        val right = LinearLayout(context)
        right.orientation = LinearLayout.HORIZONTAL
        rightLeftView.setImageResource(android.R.drawable.ic_menu_share)
        rightLeftView.setColorFilter(Color.BLACK)
        rightLeftView.setPadding(side / 2, 0, side / 2, 0)
        // The share icon stays gone until setOnRightLeftTextClickListener is called.
        rightLeftView.visibility = View.GONE
        rightLeftView.setOnClickListener { v -> onRightLeftTextClickListener?.invoke(v) }
        right.addView(rightLeftView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight))
        rightView.setTextColor(Color.BLACK)
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.gravity = Gravity.CENTER
        rightView.setPadding(side, 0, side, 0)
        rightView.visibility = View.GONE
        rightView.setOnClickListener { v -> onRightTextClickListener?.invoke(v) }
        right.addView(rightView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END or Gravity.BOTTOM))

        if (attrs != null) {
            // A one-element array is queried, so android:text is found at index 0. Each TypedArray
            // is recycled before the next one is obtained.
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            a.getText(0)?.let { titleView.text = it }
            a.recycle()
            val b = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
            // The value goes through setRightText, so a non-empty value also makes the right text
            // visible.
            b.getText(R.styleable.TitleBarView_rightText)?.let { setRightText(it) }
            b.recycle()
        }
    }

    fun setTitleMainText(text: CharSequence): TitleBarView {
        titleView.text = text
        return this
    }

    fun setRightText(text: CharSequence): TitleBarView {
        rightView.text = text
        // Setting empty text hides the view again.
        rightView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setOnLeftTextClickListener(listener: (View) -> Unit): TitleBarView {
        onLeftTextClickListener = listener
        return this
    }

    fun setOnRightTextClickListener(listener: (View) -> Unit): TitleBarView {
        onRightTextClickListener = listener
        return this
    }

    /** The button left of the right text (a share icon), shown once it has a listener. */
    fun setOnRightLeftTextClickListener(listener: (View) -> Unit): TitleBarView {
        onRightLeftTextClickListener = listener
        rightLeftView.visibility = View.VISIBLE
        return this
    }

    /**
     * Lays the activity out under the status bar. [isTransStatusBar] makes the status bar
     * transparent instead of dimmed; [isPlusStatusBarHeight] pads this bar by the status bar height.
     */
    fun setImmersible(
        activity: Activity,
        immersible: Boolean,
        isTransStatusBar: Boolean,
        isPlusStatusBarHeight: Boolean
    ): TitleBarView {
        if (!immersible) return this
        val window = activity.window
        // statusBarColor only takes effect once translucency is cleared and the window draws the
        // system bar backgrounds. The layout flags let the content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = if (isTransStatusBar) Color.TRANSPARENT else 0x33000000
        if (isPlusStatusBarHeight) {
            // The height comes from the system dimen resource; if the resource is not found, 0 is
            // added.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
            // The height is added to the current top padding, so calling this twice pads the bar
            // twice.
            setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
        }
        return this
    }
}

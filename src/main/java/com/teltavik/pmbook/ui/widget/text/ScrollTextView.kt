/*
 * Lets the text scroll its own content through ScrollingMovementMethod. While the text has room to
 * scroll, it asks its parent not to take the touch.
 */
package com.teltavik.pmbook.ui.widget.text

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/** A text that scrolls inside itself when longer than its height, even within a scrolling parent. */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Disallow stays on for every event except the final up, which releases it so the
            // parent handles later gestures normally. Text that fits leaves the parent alone.
            parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        return super.onTouchEvent(event)
    }
}

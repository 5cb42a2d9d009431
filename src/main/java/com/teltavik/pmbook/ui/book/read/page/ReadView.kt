/*
 * Splits a chapter's text into pages that fit the view and shows one at a time in contentView.
 * setContent and onSizeChanged both run paginate, which lays the text out with the TextView's own
 * paint and spacing and cuts it every linesPerPage lines. showPage clamps the index and is the
 * only place the shown text changes. Taps are read on release. nextPage and prevPage move inside
 * the chapter and call onChapterEnd only past its last or first page.
 */
package com.teltavik.pmbook.ui.book.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows one chapter page by page. A tap on the left third turns back, on the right third turns
 * forward, in the middle calls [onCenterClick]. Turning past either end of the chapter calls
 * [onChapterEnd] with -1 or 1.
 */
class ReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val contentView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setLineSpacing(0f, 1.3f)
        gravity = Gravity.TOP or Gravity.START
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    var onCenterClick: (() -> Unit)? = null
    var onChapterEnd: ((direction: Int) -> Unit)? = null

    private var text: String = ""
    /**
     * Never empty, because paginate returns at least one page, so pageText and showPage's clamp
     * stay valid.
     */
    private var pages: List<String> = listOf("")

    var pageIndex = 0
        private set

    val pageCount: Int get() = pages.size

    val pageText: String get() = pages[pageIndex]

    init {
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [text] from its first page, or from its last with [fromEnd]. */
    fun setContent(text: String, fromEnd: Boolean = false) {
        this.text = text
        pages = paginate(text)
        showPage(if (fromEnd) pages.size - 1 else 0)
    }

    fun nextPage() {
        if (pageIndex < pages.size - 1) showPage(pageIndex + 1) else onChapterEnd?.invoke(1)
    }

    fun prevPage() {
        if (pageIndex > 0) showPage(pageIndex - 1) else onChapterEnd?.invoke(-1)
    }

    private fun showPage(index: Int) {
        pageIndex = index.coerceIn(0, pages.size - 1)
        contentView.text = pages[pageIndex]
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            // offset counts the characters before the shown page, and the page whose running total
            // first exceeds it is shown, so the place survives a resize. For example,
            // 300-character pages at pageIndex 2 give offset 600. With new 400-character pages the
            // totals are 400 and 800, so page 1 is shown.
            val offset = pages.take(pageIndex).sumOf { it.length }
            pages = paginate(text)
            var count = 0
            showPage(pages.indexOfFirst { count += it.length; count > offset }.takeIf { it >= 0 } ?: 0)
        }
    }

    /** Cuts the text at line ends so that each page holds as many lines as the view's height. */
    private fun paginate(text: String): List<String> {
        val width = width - contentView.paddingLeft - contentView.paddingRight
        val height = height - contentView.paddingTop - contentView.paddingBottom
        if (text.isEmpty()) return listOf("")
        // Before layout the size is 0, so the text is cut into fixed pieces; onSizeChanged repages
        // once the real size is known.
        if (width <= 0 || height <= 0) return text.chunked(FALLBACK_PAGE_CHARS)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, contentView.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(contentView.lineSpacingExtra, contentView.lineSpacingMultiplier)
            .build()
        // For example, a 900 px area with 54 px lines gives 16 lines a page. An area shorter than
        // one line still gets 1.
        val linesPerPage = (height / contentView.lineHeight).coerceAtLeast(1)
        return (0 until layout.lineCount step linesPerPage).map { first ->
            val last = minOf(first + linesPerPage, layout.lineCount) - 1
            // A line's end includes its trailing break, so the pages joined give back the whole
            // text.
            text.substring(layout.getLineStart(first), layout.getLineEnd(last))
        }.ifEmpty { listOf(text) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            when {
                event.x < width / 3f -> prevPage()
                event.x > width * 2 / 3f -> nextPage()
                else -> onCenterClick?.invoke()
            }
        }
        // Claiming the gesture from ACTION_DOWN is what makes ACTION_UP arrive here.
        return true
    }

    private companion object {
        const val FALLBACK_PAGE_CHARS = 500
    }
}

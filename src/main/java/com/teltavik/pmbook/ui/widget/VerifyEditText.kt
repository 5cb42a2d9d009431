package com.teltavik.pmbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of an SMS code: six digit boxes. When the sixth digit is typed, every listener gets the
 * code.
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface InputCompleteListener {
        fun complete(content: String)
    }

    private val density = resources.displayMetrics.density
    private val listeners = mutableListOf<InputCompleteListener>()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(COUNT))
        isCursorVisible = false
        background = null
        setTextColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: return
                if (code.length == COUNT) listeners.toList().forEach { it.complete(code) }
            }
        })
    }

    fun addInputCompleteListener(listener: InputCompleteListener) {
        listeners.add(listener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minHeight = (48 * density).toInt()
        if (measuredHeight < minHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        val gap = 8 * density
        val size = minOf((width - paddingLeft - paddingRight - gap * (COUNT - 1)) / COUNT, height.toFloat() - density)
        val start = (width - size * COUNT - gap * (COUNT - 1)) / 2
        val top = (height - size) / 2
        textPaint.textSize = size / 2
        val color = Color.LTGRAY
        for (i in 0 until COUNT) {
            val left = start + i * (size + gap)
            box.set(left, top, left + size, top + size)
            boxPaint.color = if (i == code.length) Color.BLACK else color
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint)
            if (i < code.length) {
                textPaint.color = Color.BLACK
                val y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(code[i].toString(), box.centerX(), y, textPaint)
            }
        }
    }

    private companion object {
        const val COUNT = 6
    }
}

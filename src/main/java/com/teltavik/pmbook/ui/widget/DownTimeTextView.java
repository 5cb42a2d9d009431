package com.teltavik.pmbook.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A short tip: each text set on it shows the view, and three seconds later it hides again.
 */
public class DownTimeTextView extends AppCompatTextView {

    private static final long SHOW_MILLIS = 3000;

    private Runnable hide;
    private Function0<Unit> onHidden;

    public DownTimeTextView(Context context) {
        this(context, null);
    }

    public DownTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hide = () -> {
            setVisibility(View.GONE);
            Function0<Unit> done = onHidden;
            onHidden = null;
            if (done != null) done.invoke();
        };
    }

    /** Shows {@code prefix} followed by {@code highlight} in the accent colour; {@code onEnd} runs when the tip hides. */
    public void setSpanText(CharSequence prefix, CharSequence highlight, Function0<Unit> onEnd) {
        SpannableStringBuilder text = new SpannableStringBuilder(prefix).append(highlight);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#F8C764")), prefix.length(),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        onHidden = onEnd;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (hide == null) return;
        onHidden = null;
        removeCallbacks(hide);
        if (text == null || text.length() == 0) return;
        setVisibility(View.VISIBLE);
        postDelayed(hide, SHOW_MILLIS);
    }
}

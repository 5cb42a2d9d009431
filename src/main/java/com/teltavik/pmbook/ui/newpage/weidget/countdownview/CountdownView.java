/*
 * Text view that counts down on the main thread. It fixes an end instant on the elapsedRealtime
 * clock, and each tick recomputes the time left from that instant, so late ticks do not add drift.
 * stop folds the time left back into remaining and restart resumes from it. Detaching cancels the
 * pending tick but keeps running set, so reattaching carries on and counts the time spent away.
 * DynamicConfig decides which units show() prints.
 */
package com.teltavik.pmbook.ui.newpage.weidget.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts a time down to zero once a second, showing it as [d天] [HH:]mm:ss, and tells its
 * listener when zero is reached.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    /**
     * Posting to the main looper keeps every tick and setText on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks can cancel the tick that is pending.
     */
    private final Runnable tick = this::tick;
    private DynamicConfig config = new DynamicConfig.Builder().build();
    private OnCountdownEndListener endListener;
    /**
     * remaining only holds while stopped; endAt only holds while running.
     */
    private long remaining;
    private long endAt;
    private boolean running;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void dynamicShow(DynamicConfig config) {
        this.config = config;
        // Redraws the current value at once with the new units.
        show(running ? endAt - SystemClock.elapsedRealtime() : remaining);
    }

    /** Starts counting down from {@code millis}. */
    public void start(long millis) {
        // Drops any pending tick, and clearing running makes resume take a fresh endAt.
        handler.removeCallbacks(tick);
        remaining = Math.max(0, millis);
        running = false;
        resume();
    }

    /** Goes on counting from where {@link #stop()} left off; does nothing while counting. */
    public void restart() {
        if (!running) resume();
    }

    public void stop() {
        if (running) remaining = Math.max(0, endAt - SystemClock.elapsedRealtime());
        running = false;
        handler.removeCallbacks(tick);
    }

    public void allShowZero() {
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    private void resume() {
        // A zero or negative time shows 00:00 and never calls the end listener.
        if (remaining <= 0) {
            show(0);
            return;
        }
        running = true;
        endAt = SystemClock.elapsedRealtime() + remaining;
        tick();
    }

    private void tick() {
        if (!running) return;
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            remaining = 0;
            show(0);
            if (endListener != null) endListener.onEnd(this);
            return;
        }
        show(left);
        // Waits until the next whole second: with 4300 ms left the next tick comes 300 ms later,
        // when 4000 ms are left.
        long delay = left % 1000;
        handler.postDelayed(tick, delay == 0 ? 1000 : delay);
    }

    private void show(long millis) {
        // Rounds up, so 4300 ms shows 5 s and 1 ms still shows 00:01; 00:00 appears only at the
        // end.
        long seconds = (millis + 999) / 1000;
        long days = 0;
        long hours = 0;
        // Example: 90061 s with days shows "1天 01:01:01". With days and hours both off, 3661 s
        // shows "61:01".
        if (config.showDays) {
            days = seconds / 86400;
            seconds %= 86400;
        }
        // Showing days always brings the hour field with it.
        if (config.showHours || config.showDays) {
            hours = seconds / 3600;
            seconds %= 3600;
        }
        long minutes = seconds / 60;
        seconds %= 60;
        StringBuilder text = new StringBuilder();
        if (config.showDays) text.append(days).append("天 ");
        if (config.showHours || config.showDays) text.append(String.format(Locale.ROOT, "%02d:", hours));
        text.append(String.format(Locale.ROOT, "%02d:%02d", minutes, seconds));
        setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting the tick straight away recomputes from endAt, so time spent detached is
        // counted.
        if (running) {
            handler.removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}

// Stand-in for AndroidPicker (not served by any registry here): hour, minute and second wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import java.util.ArrayList;
import java.util.List;

/** Wheels of the hours, minutes and seconds between the range's start and end. */
public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;
    private TimeEntity start = time(0, 0, 0);
    private TimeEntity end = time(23, 59, 59);
    private boolean resetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheel = new WheelView(context);
        minuteWheel = new WheelView(context);
        secondWheel = new WheelView(context);
        for (WheelView w : new WheelView[]{hourWheel, minuteWheel, secondWheel}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        hourWheel.setOnWheelChangedListener((v, p) -> fillMinutes());
        minuteWheel.setOnWheelChangedListener((v, p) -> fillSeconds());
        fill();
    }

    /**
     * Only shows or hides the second wheel; in the 12-hour modes the hours stay 0 to 23 and no
     * AM/PM wheel is added, unlike AndroidPicker, which shows a meridiem wheel in those modes.
     */
    public void setTimeMode(int mode) {
        secondWheel.setVisibility(mode == TimeMode.HOUR_24_HAS_SECOND || mode == TimeMode.HOUR_12_HAS_SECOND
                ? View.VISIBLE : View.GONE);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheel.setFormatter(item -> formatter.formatHour((Integer) item));
        minuteWheel.setFormatter(item -> formatter.formatMinute((Integer) item));
        secondWheel.setFormatter(item -> formatter.formatSecond((Integer) item));
    }

    public void setRange(TimeEntity start, TimeEntity end) {
        this.start = start;
        this.end = end;
        fill();
    }

    /** false keeps the minute and second when the hour changes, as far as the range allows. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public int getSelectedHour() {
        Integer h = hourWheel.getCurrentItem();
        return h == null ? 0 : h;
    }

    public int getSelectedMinute() {
        Integer m = minuteWheel.getCurrentItem();
        return m == null ? 0 : m;
    }

    public int getSelectedSecond() {
        Integer s = secondWheel.getCurrentItem();
        return s == null || secondWheel.getVisibility() != View.VISIBLE ? 0 : s;
    }

    public WheelView getHourWheelView() {
        return hourWheel;
    }

    public WheelView getMinuteWheelView() {
        return minuteWheel;
    }

    private void fill() {
        hourWheel.setData(range(start.getHour(), end.getHour()));
        fillMinutes();
    }

    private void fillMinutes() {
        int h = getSelectedHour();
        Integer keep = minuteWheel.getCurrentItem();
        minuteWheel.setData(range(h == start.getHour() ? start.getMinute() : 0, h == end.getHour() ? end.getMinute() : 59));
        if (!resetWhenLinkage && keep != null) {
            minuteWheel.setDefaultValue(keep);
        }
        fillSeconds();
    }

    private void fillSeconds() {
        int h = getSelectedHour();
        int m = getSelectedMinute();
        boolean atStart = h == start.getHour() && m == start.getMinute();
        boolean atEnd = h == end.getHour() && m == end.getMinute();
        secondWheel.setData(range(atStart ? start.getSecond() : 0, atEnd ? end.getSecond() : 59));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> out = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            out.add(i);
        }
        return out;
    }

    private static TimeEntity time(int h, int m, int s) {
        TimeEntity t = new TimeEntity();
        t.setHour(h);
        t.setMinute(m);
        t.setSecond(s);
        return t;
    }
}

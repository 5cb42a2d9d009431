// Stand-in for AndroidPicker's WheelView (not served by any registry here): a wheel of items, one selected; a tap turns it to the next item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import java.util.ArrayList;
import java.util.List;

/** Shows its selected item; a tap (or {@link #setDefaultPosition}) selects another and tells the listener. */
public class WheelView extends AppCompatTextView {

    /** Told when the selected item changes. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        setOnClickListener(v -> {
            if (!data.isEmpty()) {
                setDefaultPosition((currentPosition + 1) % data.size());
            }
        });
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = 0;
        refresh();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Selects the item at this position and tells the listener. */
    public void setDefaultPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        currentPosition = position;
        refresh();
        if (listener != null) {
            listener.onWheelSelected(this, position);
        }
    }

    /** Selects the item that equals this one or is shown with this text. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || formatItem(item).equals(value == null ? null : value.toString())) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof WheelFormatter) {
            return ((WheelFormatter) item).formatItem(item);
        }
        return item.toString();
    }

    private void refresh() {
        setText(data.isEmpty() ? "" : formatItem(data.get(currentPosition)));
    }
}

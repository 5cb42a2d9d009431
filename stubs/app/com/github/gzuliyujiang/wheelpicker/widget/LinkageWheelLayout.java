// Stand-in for AndroidPicker (not served by any registry here): three linked wheels (province, city, county).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import java.util.List;

/** The first wheel's item decides the second's items, and the second's the third's. */
public class LinkageWheelLayout extends LinearLayout {

    /** Gives the items of the linked wheels. */
    public interface Provider {
        List<?> firstData();

        List<?> linkageSecondData(int firstIndex);

        List<?> linkageThirdData(int firstIndex, int secondIndex);
    }

    private final WheelView first;
    private final WheelView second;
    private final WheelView third;
    private Provider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        first = new WheelView(context);
        second = new WheelView(context);
        third = new WheelView(context);
        for (WheelView w : new WheelView[]{first, second, third}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        first.setOnWheelChangedListener((v, p) -> {
            second.setData(provider.linkageSecondData(p));
            third.setData(provider.linkageThirdData(p, 0));
            changed();
        });
        second.setOnWheelChangedListener((v, p) -> {
            third.setData(provider.linkageThirdData(first.getCurrentPosition(), p));
            changed();
        });
        third.setOnWheelChangedListener((v, p) -> changed());
    }

    public void setData(Provider provider) {
        this.provider = provider;
        first.setData(provider.firstData());
        second.setData(provider.linkageSecondData(0));
        third.setData(provider.linkageThirdData(0, 0));
        changed();
    }

    /** Selects the given items (or items shown with the given texts) in order. */
    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        first.setDefaultValue(firstValue);
        second.setDefaultValue(secondValue);
        third.setDefaultValue(thirdValue);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
        changed();
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }

    /** The wheel's selected item, or "" for an empty wheel (as a hidden county wheel is). */
    private static Object itemOf(WheelView wheel) {
        Object item = wheel.getCurrentItem();
        return item == null ? "" : item;
    }

    private void changed() {
        if (listener != null && provider != null) {
            listener.onLinkageSelected(itemOf(first), itemOf(second), itemOf(third));
        }
    }
}

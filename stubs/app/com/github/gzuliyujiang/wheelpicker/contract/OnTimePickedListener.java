// Stand-in for AndroidPicker (not served by any registry here): told the time picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}

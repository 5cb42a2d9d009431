// Stand-in for AndroidPicker (not served by any registry here): told each time the linked wheels' selection changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}

// Stand-in for AndroidPicker's WheelView (not served by any registry here): how a wheel shows an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}

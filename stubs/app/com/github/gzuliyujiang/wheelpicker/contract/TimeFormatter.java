// Stand-in for AndroidPicker (not served by any registry here): how the time picker shows hours, minutes and seconds.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}

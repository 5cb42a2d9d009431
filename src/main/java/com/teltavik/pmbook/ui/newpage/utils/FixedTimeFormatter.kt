package com.teltavik.pmbook.ui.newpage.utils

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/** The sleep timer's wheels read as a duration: "1小时", "30分钟". */
class FixedTimeFormatter : TimeFormatter {
    override fun formatHour(hour: Int): String = "${hour}小时"

    override fun formatMinute(minute: Int): String = "${minute}分钟"

    override fun formatSecond(second: Int): String = "${second}秒"
}

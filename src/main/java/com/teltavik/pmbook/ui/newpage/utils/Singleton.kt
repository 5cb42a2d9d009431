package com.teltavik.pmbook.ui.newpage.utils

import java.util.Calendar

object Singleton {

    /** Whether the time in milliseconds falls on today's calendar date. */
    fun isTimestampToday(timestamp: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = timestamp }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /** The year of the time in milliseconds, e.g. "2026". */
    fun timeStampY(timestamp: Long): String =
        Calendar.getInstance().apply { timeInMillis = timestamp }.get(Calendar.YEAR).toString()
}

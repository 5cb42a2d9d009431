package com.teltavik.pmbook.ui.newpage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Singleton {

    /** Whether the time in milliseconds falls on today's calendar date. */
    fun isTimestampToday(timestamp: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = timestamp }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether the time in milliseconds falls on a later date than today (the reward is spent for today). */
    fun isTomorrow(timestamp: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = timestamp }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) * 1000 + day.get(Calendar.DAY_OF_YEAR) >
            today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR)
    }

    /** The year of the time in milliseconds, e.g. "2026". */
    fun timeStampY(timestamp: Long): String =
        Calendar.getInstance().apply { timeInMillis = timestamp }.get(Calendar.YEAR).toString()

    private const val FULL_TIME = "yyyy-MM-dd HH:mm:ss"

    /** The time in milliseconds as the backend writes times, e.g. "2026-12-01 08:30:00". */
    fun getFullTime(timestamp: Long): String = SimpleDateFormat(FULL_TIME, Locale.CHINA).format(Date(timestamp))

    /** The backend's time text ("yyyy-MM-dd HH:mm:ss") in milliseconds; 0 for an empty or unreadable text. */
    fun getTimeMillis(time: String?): Long =
        runCatching { SimpleDateFormat(FULL_TIME, Locale.CHINA).parse(time ?: "")!!.time }.getOrDefault(0L)
}

package com.teltavik.pmbook.utils

import com.google.gson.Gson
import java.text.Collator
import java.util.Locale

private val phoneRegex = Regex("^1[3-9]\\d{9}$")

/** A mainland mobile number: 11 digits starting 13 to 19. */
fun String.isPhone(): Boolean = phoneRegex.matches(this)

@JvmName("isPhoneNumber")
fun isPhone(phone: String?): Boolean = phone != null && phone.isPhone()

private val chineseCollator: Collator by lazy { Collator.getInstance(Locale.CHINA) }

/** Compares texts in Chinese dictionary order (pinyin for Chinese characters). */
fun String.cnCompare(other: String): Int = chineseCollator.compare(this, other)

private val gson by lazy { Gson() }

fun Any?.toJson(): String = gson.toJson(this)

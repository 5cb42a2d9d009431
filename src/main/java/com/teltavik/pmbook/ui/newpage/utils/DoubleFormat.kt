package com.teltavik.pmbook.ui.newpage.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** The number without trailing zeros: 2.0 gives "2", 1.50 gives "1.5", 0.0 gives "0". */
@JvmName("finialDoubleOf")
fun finialDouble(value: Double): String = value.finialDouble()

fun Double.finialDouble(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

/** Two decimals, rounded half up: 3.456 gives "3.46", 0.0 gives "0.00". */
fun Double.doubleToDoubleStr(): String = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()

@JvmName("doubleToDoubleStrOf")
fun doubleToDoubleStr(value: Double): String = value.doubleToDoubleStr()

/** Four decimals, rounded half up: 1.23456 gives "1.2346". */
fun doubleToFourStr(value: Double): String = BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).toPlainString()

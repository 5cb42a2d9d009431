package com.teltavik.pmbook.ui.newpage.utils

import java.math.BigDecimal

/** The number without trailing zeros: 2.0 gives "2", 1.50 gives "1.5", 0.0 gives "0". */
@JvmName("finialDoubleOf")
fun finialDouble(value: Double): String = value.finialDouble()

fun Double.finialDouble(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

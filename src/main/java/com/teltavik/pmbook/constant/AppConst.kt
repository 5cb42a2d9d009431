package com.teltavik.pmbook.constant

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
object AppConst {

    /** Clock shown in the reader footer beside the battery, e.g. "09:05". */
    val timeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm")
    }

}

package com.teltavik.pmbook.constant

/**
 * The values are not contiguous because PAUSE is 3, so never derive a state by arithmetic or
 * range.
 */
object Status {
    //停止
    const val STOP = 0

    //播放
    const val PLAY = 1

    //暂停
    const val PAUSE = 3
}

package com.teltavik.pmbook.ui.newpage.video.entoty

/**
 * One title tab (video types, short-drama categories, filters): name shown, value sent back.
 */
data class VideoTitleEntity(
    var isSelect: Boolean = false,
    var name: String = "",
    var value: String = ""
) {
    /** isSelect under the name the filter rows use (its setter is isSelect's setSelect on the JVM). */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectAlias") set(value) {
            isSelect = value
        }
}

package com.teltavik.pmbook.constant

/**
 * Ordinals follow declaration order (Dark = 0 through EInk = 4), so reordering entries changes any
 * ordinal-based value.
 */
enum class Theme {
    //深色模式
    Dark,

    //浅色模式
    Light,

    //跟随系统
    Auto,

    //背景透明
    Transparent,

    //墨水屏
    EInk
}

package com.teltavik.pmbook.ui.widget.swipeback

/** The edges a swipe-back can start from. */
enum class SwipeBackDirection {
    NONE, LEFT
}

package com.teltavik.pmbook.ui.widget.swipeback

/** What a screen says about closing it with an edge swipe. */
interface SwipeBackAbility {

    /** The edge a swipe closes the screen from; NONE keeps it from closing on a swipe. */
    interface Direction {
        fun swipeBackDirection(): SwipeBackDirection
    }
}

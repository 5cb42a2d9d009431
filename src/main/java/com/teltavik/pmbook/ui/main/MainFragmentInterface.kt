package com.teltavik.pmbook.ui.main

/** A page of the main screen; position is the place it was created for. */
interface MainFragmentInterface {
    val position: Int?
}

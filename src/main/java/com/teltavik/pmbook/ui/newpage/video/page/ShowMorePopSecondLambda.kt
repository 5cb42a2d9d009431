/*
 * A no-argument callback; calling invoke has no effect and returns Unit.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class ShowMorePopSecondLambda : () -> Unit {
    override fun invoke() {
    }
}

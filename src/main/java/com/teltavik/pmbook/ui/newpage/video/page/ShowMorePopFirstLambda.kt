/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class ShowMorePopFirstLambda : () -> Unit {
    override fun invoke() {
    }
}

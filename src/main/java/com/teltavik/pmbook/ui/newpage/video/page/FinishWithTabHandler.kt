/*
 * Posts tab value 3 on the "select_but_tab" bus channel, then closes the activity.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.jeremyliao.liveeventbus.LiveEventBus

class FinishWithTabHandler(val activity: VideoCollectionActivity) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Int>("select_but_tab").post(3)
        activity.finish()
    }
}

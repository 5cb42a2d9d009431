/*
 * Posts 3 to the "select_but_tab" LiveEventBus channel for any subscribers of that key.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.jeremyliao.liveeventbus.LiveEventBus

internal object SelectTabOnObserve5 : Function0<Unit> {
    override fun invoke() = LiveEventBus.get<Int>("select_but_tab").post(3)
}

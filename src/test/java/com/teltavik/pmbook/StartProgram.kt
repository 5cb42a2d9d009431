package com.teltavik.pmbook

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start (README): the backend replacement, then the launcher under Robolectric.
 * Prints each screen reached and the text it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val server = AppRun.backend()
        println("[start] backend replacement at ${server.baseUrl()}")
        var screen: Activity? = AppRun.launcher()
        while (screen != null) {
            AppRun.waitFor { true }
            println("[start] screen: ${screen.javaClass.name}")
            AppRun.visibleText(screen).forEach { println("[start]   $it") }
            screen = AppRun.next(screen)
        }
        AppRun.closeAll()
        server.stop()
    }
}

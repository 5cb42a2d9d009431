package com.teltavik.pmbook

import android.app.ActivityManager
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.video.VideoAuthCache
import com.teltavik.pmbook.utils.getPrefBoolean

class App : Application() {

    /** Set once the IM client has connected with the user's token. */
    var imIsConnect = false

    /** The video play credentials fetched so far. */
    val authCache = VideoAuthCache()

    /** The video sleep timer: autoCloseRunnable, posted on autoCloseHandler, closes the app. */
    val autoCloseHandler = Handler(Looper.getMainLooper())
    val autoCloseRunnable = Runnable {
        getSystemService(ActivityManager::class.java).appTasks.forEach { it.finishAndRemoveTask() }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcode finds the application itself only on the main thread; the code logs through it from background work too
        Utils.init(this)
        registerActivityLifecycleCallbacks(AppManager.getInstance())
        // Before the user accepts the agreement nothing is initialised; WelcomeActivity calls firstInit then.
        if (getPrefBoolean("isFirstIn")) firstInit()
    }

    /** Initialises what needs the user's consent, then tells WelcomeActivity that ads can load. */
    fun firstInit() {
        LiveEventBus.get("ad_init", Boolean::class.java).post(true)
    }

    companion object {
        @get:JvmName("instanceOrNull")
        var instance: App? = null
            private set

        @JvmStatic
        fun getInstance(): App? = instance
    }
}

/*
 * One shared instance records each activity as it is created and drops it when it is destroyed, so
 * the list holds the live activities in creation order. The two kill methods walk that list and
 * call finish on the matches.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the open activities (App registers it) so that screens can close others. */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    fun killActivity(cls: Class<out Activity>) {
        // Compares the exact runtime class, so subclasses of cls are left running while every
        // instance of cls itself is finished.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun killOthersActivity(keep: Activity) {
        // Compares by identity, so only that one instance is kept, even if others of the same
        // class are open.
        activities.filter { it !== keep }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Created eagerly with the companion, and the constructor is private, so getInstance
         * always returns this one object.
         */
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}

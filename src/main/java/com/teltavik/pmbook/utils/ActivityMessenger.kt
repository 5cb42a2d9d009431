package com.teltavik.pmbook.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/** Starts activities from code that holds only a context, or waits for an activity's result. */
object ActivityMessenger {

    private val nextKey = AtomicInteger()

    fun startActivity(context: Context, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, activity.java).putExtras(*extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Starts [intent] from [activity]; [callback] gets the returned data when the started activity
     * finishes with RESULT_OK, otherwise null. A result that arrives after [activity] was
     * recreated is lost.
     */
    fun startActivityForResult(activity: ComponentActivity, intent: Intent, callback: (Intent?) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "ActivityMessenger#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            callback(if (result.resultCode == Activity.RESULT_OK) result.data else null)
        }
        launcher.launch(intent)
    }

}

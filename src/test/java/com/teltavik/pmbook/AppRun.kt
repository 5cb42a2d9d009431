package com.teltavik.pmbook

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.getPrefString
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import com.teltavik.pmbook.help.http.BACKEND_PROPERTY
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the app under Robolectric the way Android would: its backend replacement, its screens in turn. */
object AppRun {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * Starts a fresh backend replacement and points the app's HTTP client at it. Lifecycle's
     * view-model factory statically holds the first test's Application; it is let go, so that view
     * models write this test's prefs and files.
     */
    fun backend(): BackendServer = BackendServer.start().also {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        System.setProperty(BACKEND_PROPERTY, it.baseUrl())
    }

    private val http = OkHttpClient()

    /** Posts [json] to the backend replacement's [path] with the saved token, as the app's client does. */
    fun post(server: BackendServer, path: String, json: String = ""): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .apply { app.getPrefString("token")?.let { header("token", it) } }.build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Logs in with a password and saves the token and login state, as LoginActivity does. */
    fun login(server: BackendServer, phone: String, password: String) {
        val reply = post(server, "customer/loginV2", """{"phone":"$phone","password":"$password","loginType":1}""")
        app.putPrefString("token", reply["data"].asString)
        app.putPrefBoolean("isLogin", true)
    }

    /** Idles the main looper until [done] holds, letting background requests finish; fails after [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts an activity from [intent] as Android would, through create, start and resume. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }.get()
    }

    /** Destroys the activities started, newest first, so that none of them hears the next test's events. */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** The launcher activity of the manifest, started. */
    fun <T : Activity> launcher(): T = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The activity [from] last asked Android to start, now started, or null. */
    fun <T : Activity> next(from: Activity): T? = shadowOf(from).nextStartedActivity?.let { launch(it) }

    /** The text of the newest toast, shown with Android's Toast or blankj's ToastUtils (a custom view). */
    fun toast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        val view = ShadowToast.getLatestToast()?.view ?: return null
        val texts = mutableListOf<String>()
        collect(view, texts, visibleOnly = false)
        return texts.firstOrNull()
    }

    /** The text a person sees: the activity's and the shown dialog's visible texts, in order. */
    fun visibleText(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it, texts) }
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>, visibleOnly: Boolean = true) {
        if (visibleOnly && !view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts, visibleOnly)
    }
}

/*
 * Checks the base layer that screens and view models build on, under Robolectric with a plain
 * Application. A small activity and view model built on the base classes record when and on which
 * thread each hook and callback runs, and the tests assert on those records. Work started through
 * execute runs off the main thread, so each test idles the main looper until the view model
 * reports it finished before asserting. The last test writes and reads prefs through the helpers
 * and checks that they land in the default shared preferences.
 */
package com.teltavik.pmbook.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.teltavik.pmbook.R
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.getPrefLong
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The plain Application set here stands in for the manifest's application class, so the tests
 * start from an empty prefs store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLayerTest {

    /**
     * Minimal binding whose root is a bare FrameLayout, enough for the base activity to set as
     * content.
     */
    class TestBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /**
     * Each field starts unset or false and is set by exactly one callback, so a test can tell
     * which callbacks ran and on which thread.
     */
    class TestViewModel(application: Application) : BaseViewModel(application) {
        var blockOnMain: Boolean? = null
        var successOnMain: Boolean? = null
        var result: String? = null
        var error: Throwable? = null
        var cancelled = false
        var finished = false

        /**
         * With fail = true the block throws before returning, so the test expects onError to get
         * the exception, onSuccess to never run and onFinally to still set finished.
         */
        fun load(fail: Boolean) {
            execute {
                // Recorded inside the block so the test can check that the block runs off the main
                // looper; the expected value is false.
                blockOnMain = Looper.myLooper() == Looper.getMainLooper()
                if (fail) throw IllegalStateException("no book")
                "book"
            }.onSuccess {
                successOnMain = Looper.myLooper() == Looper.getMainLooper()
                result = it
            }.onError {
                error = it
            }.onFinally {
                finished = true
            }
        }

        /**
         * The 60-second delay keeps the task alive until the screen is destroyed; the test expects
         * onCancel and onFinally to run and onSuccess never to.
         */
        fun loadForever() {
            execute {
                delay(60_000)
            }.onSuccess {
                result = "never"
            }.onCancel {
                cancelled = true
            }.onFinally {
                finished = true
            }
        }
    }

    /**
     * The activity records the order of the base class's hooks in calls; the first test expects
     * created before bus.
     */
    class TestActivity : VMBaseActivity<TestBinding, TestViewModel>() {
        override val binding by lazy { TestBinding(FrameLayout(this)) }
        override val viewModel by viewModels<TestViewModel>()
        val calls = arrayListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, because a theme applies only to views and windows created
            // after it is set.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            // Records whether the binding's root already has a parent, so the test can check that
            // content was set before this hook.
            calls.add("created:" + (binding.root.parent != null))
        }

        override fun observeLiveBus() {
            calls.add("bus")
        }
    }

    /**
     * Polls up to 5 seconds, idling the main looper so posted callbacks run and sleeping so
     * background coroutines get time. It does not fail on timeout; the assertions after it do. The
     * last idle flushes anything posted during the final pass.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun activityShowsBindingAndExecuteDeliversOnTheMainThread() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals(listOf("created:true", "bus"), activity.calls)

        // The latest dialog must be showing after showLoading and dismissed after dismissLoading.
        activity.showLoading("加载中")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.dismissLoading()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val vm = activity.viewModel
        vm.load(fail = false)
        idleUntil { vm.finished }
        assertEquals(false, vm.blockOnMain)
        assertEquals(true, vm.successOnMain)
        assertEquals("book", vm.result)
        assertNull(vm.error)

        // The same view model is reused, so finished must be reset; otherwise idleUntil would
        // return at once with the old state.
        vm.result = null
        vm.finished = false
        vm.load(fail = true)
        idleUntil { vm.finished }
        assertNull(vm.result)
        assertEquals("no book", vm.error?.message)
    }

    @Test
    fun destroyingTheScreenCancelsItsTasks() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.loadForever()
        // Idled once so the task has started before the screen is torn down.
        shadowOf(Looper.getMainLooper()).idle()

        // Destroying the activity is expected to cancel the running task, which ends it through
        // onCancel and onFinally.
        controller.pause().stop().destroy()
        idleUntil { vm.finished }
        assertTrue(vm.cancelled)
        assertNull(vm.result)
    }

    @Test
    fun prefsRoundTripThroughTheDefaultPreferences() {
        val context = RuntimeEnvironment.getApplication()
        // A fresh app has no login flag, read as false, and no token, read as null.
        assertFalse(context.getPrefBoolean("isLogin"))
        assertNull(context.getPrefString("token"))

        // Both the plain-function and the extension forms of the helpers are exercised.
        putPrefBoolean(context, "isLogin", true)
        context.putPrefString("token", "t-1")
        context.putPrefInt("videoCircleProgress", 3)
        putPrefLong(context, "progress", 0)
        context.putPrefLong("loadAdTime", 1234L)

        assertTrue(context.getPrefBoolean("isLogin"))
        assertEquals("t-1", context.getPrefString("token", ""))
        assertEquals(3, context.getPrefInt("videoCircleProgress"))
        // The -1 default proves that a stored 0 is read back and not taken for a missing key.
        assertEquals(0L, context.getPrefLong("progress", -1L))
        assertEquals(1234L, context.getPrefLong("loadAdTime"))
        // Reading the default preferences directly checks that the helpers write there and not to
        // some other file.
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        assertTrue(prefs.getBoolean("isLogin", false))
        assertEquals("t-1", prefs.getString("token", null))
    }

}

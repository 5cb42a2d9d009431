/*
 * Robolectric tests that show the app's XPopup popups on a bare Activity, under a plain
 * Application rather than the app's own, and check their text, callbacks and closing. The main
 * looper is idled after each show, click and dismiss before checking, and the pop's isShow is
 * compared with the dialog's isShowing.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupTest {

    @Test
    fun delFriendPopShowsTheNameAndConfirmsOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counts confirm callbacks. The check expects exactly one after a single tap.
        var confirmed = 0
        val pop = XPopup.Builder(activity).isDestroyOnDismiss(true)
            .asCustom(DelFriendPop(activity, "小明") { confirmed++ })
            .show()
        // The popup's views exist only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(pop.isShow)
        assertTrue(dialog.isShowing)
        // The pop puts fixed text before the name.
        assertEquals("从好友列表删除 小明", dialog.findViewById<TextView>(R.id.tip_name).text.toString())

        dialog.findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, confirmed)
        assertFalse(pop.isShow)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun copyrightRulePopShowsTheRuleAndClosesFromItsIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pop = XPopup.Builder(activity)
            .asCustom(CopyightRulePop(activity, "版权购买后一年内有效"))
            .show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("版权购买后一年内有效", pop.findViewById<TextView>(R.id.rule_content).text.toString())
        pop.findViewById<View>(R.id.close_pop).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(pop.isShow)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aTapOnTheShadeClosesOnlyWhenTheBuilderAllowsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val kept = XPopup.Builder(activity).dismissOnTouchOutside(false)
            .asCustom(CopyightRulePop(activity, "规则")).show()
        shadowOf(Looper.getMainLooper()).idle()
        // A click on the popup's root view stands for a tap on the shade outside its content. With
        // dismissOnTouchOutside(false) the popup stays open.
        kept.performClick()
        assertTrue(kept.isShow)
        // An explicit dismiss still closes it.
        kept.dismiss()
        assertFalse(kept.isShow)

        // The default builder allows closing from the shade, so the same click closes this one
        // after the looper idles.
        val closed = XPopup.Builder(activity).asCustom(CopyightRulePop(activity, "规则")).show()
        shadowOf(Looper.getMainLooper()).idle()
        closed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(closed.isShow)
    }
}

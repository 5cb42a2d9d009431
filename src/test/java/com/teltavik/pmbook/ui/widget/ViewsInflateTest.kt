/*
 * Robolectric tests that inflate real app layouts through their generated binding classes, using
 * one shared themed inflater, and check custom views in them. They check the title bar's title
 * text and left-click callback, a countdown view ticking down on the main looper's clock, a tab
 * strip nested in a title bar's toolbar, and a fold layout wrapping fixed-size tags into rows.
 * Each test inflates its own views, so no state carries between tests.
 */
package com.teltavik.pmbook.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ActivityDeleteAccountBinding
import com.teltavik.pmbook.databinding.FragmentHomeCategoryBinding
import com.teltavik.pmbook.databinding.ItemBenefitBinding
import com.teltavik.pmbook.databinding.LayoutCategorySortHeaderBinding
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewsInflateTest {

    /**
     * Wrapping the application context in AppTheme lets the inflated layouts resolve theme
     * attributes that a bare application context would not supply.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun titleBarViewShowsTitleAndCallsBack() {
        val binding = ActivityDeleteAccountBinding.inflate(inflater)
        var backs = 0
        binding.titleBarView.setTitleMainText("账户").setOnLeftTextClickListener { backs++ }
        assertEquals("账户", binding.titleBarView.titleMainText.toString())
        // The test treats the first child as the left text, so one click must run the listener
        // exactly once.
        binding.titleBarView.getChildAt(0).performClick()
        assertEquals(1, backs)
    }

    @Test
    fun countdownViewCountsDownToItsEnd() {
        val countdown = ItemBenefitBinding.inflate(inflater).benefitTimeDown
        var ended: CountdownView? = null
        countdown.setOnCountdownEndListener { ended = it }
        // Starting at 3000 ms shows the full time at once, before any looper time passes.
        countdown.start(3_000)
        assertEquals("00:00:03", countdown.text.toString())
        // Advancing the main looper by one second runs one tick, which leaves two seconds on the
        // display.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("00:00:02", countdown.text.toString())
        // Two more seconds bring the total to 3 s, so the end listener fires and receives the
        // countdown view itself.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertSame(countdown, ended)
        assertEquals("00:00:00", countdown.text.toString())
    }

    @Test
    fun titleBarHasToolbarAndFoldLayoutWrapsTags() {
        val titleBar = FragmentHomeCategoryBinding.inflate(inflater).titleBar
        // The tab strip declared inside the TitleBar ends up in its toolbar.
        assertSame(titleBar.toolbar, titleBar.findViewById<SlidingTabLayout>(R.id.tab_layout).parent)
        val fold = LayoutCategorySortHeaderBinding.inflate(inflater).flLabel
        fold.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 40)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // An exact 250px width with an unspecified height lets the measured height grow with the
        // number of rows.
        fold.measure(
            View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        fold.layout(0, 0, 250, fold.measuredHeight)
        // Two 100px tags fit in a 250px row, so six tags take three rows.
        assertEquals(120, fold.measuredHeight)
        // Index 2 is the first tag of the second row, so its top equals one 40px row, with no gap
        // between rows.
        assertEquals(40, fold.getChildAt(2).top)
    }
}

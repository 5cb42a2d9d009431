/*
 * Shows a bottom sheet of video options: a row for each playback speed, a mute toggle and four
 * actions. Speed taps and mute toggles are posted on LiveEventBus keys. The four actions go back
 * through the constructor callback as codes 1 to 4. Every option closes the sheet after it fires.
 * The speed passed in only decides which row is drawn in black when the sheet is created.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.utils.getPrefBoolean

/**
 * funC receives 1 for video_clear_screen_tv, 2 for video_unclear_screen_tv, 3 for video_fixed_time
 * and 4 for video_report.
 */
class VideoMorePop(val mContext: Context, var speed: Float, var funC: (Int) -> Unit) :
    BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_more_pop
    }


    val speedList = arrayListOf<TextView>()

    /**
     * Colors the entry at selectIndex black and every other entry in speedList grey; an index
     * outside the list leaves all entries grey.
     */
    private fun select(selectIndex: Int) {
        speedList.forEachIndexed { index, textView ->
            if (index == selectIndex) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }
    }

    override fun onCreate() {
        var root = findViewById<RadiusConstraintLayout>(R.id.root_view)!!

        var video_speed_75 = findViewById<TextView>(R.id.video_speed_75)!!
        var video_speed_1 = findViewById<TextView>(R.id.video_speed_1)!!
        var video_speed_15 = findViewById<TextView>(R.id.video_speed_15)!!
        var video_speed_175 = findViewById<TextView>(R.id.video_speed_175)!!
        var video_speed_2 = findViewById<TextView>(R.id.video_speed_2)!!
        // Matching uses exact float equality, so only 0.75, 1, 1.5, 1.75 and 2 highlight a row; a
        // speed such as 1.25 leaves every row in its layout color.
        when (speed) {
            0.75f -> {
                video_speed_75.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }
            1f -> {
                video_speed_1.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }
            1.5f -> {
                video_speed_15.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }
            1.75f -> {
                video_speed_175.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }
            2f -> {
                video_speed_2.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }

        }


        // The chosen rate is posted, not stored in speed, so the caller must pass the new speed to
        // highlight it on the next opening.
        video_speed_75.setOnClickListener {
            LiveEventBus.get<Float>("video_speed").post(0.75f)
            dismiss()
        }

        video_speed_1.setOnClickListener {
            LiveEventBus.get<Float>("video_speed").post(1f)
            dismiss()
        }

        video_speed_15.setOnClickListener {
            LiveEventBus.get<Float>("video_speed").post(1.5f)
            dismiss()
        }

        video_speed_175.setOnClickListener {
            LiveEventBus.get<Float>("video_speed").post(1.75f)
            dismiss()
        }

        video_speed_2.setOnClickListener {
            LiveEventBus.get<Float>("video_speed").post(2f)
            dismiss()
        }

        var video_mute_img = findViewById<RadiusTextView>(R.id.video_mute_img)
        // The starting state comes from the "videoMute" preference; this class does not write that
        // preference back.
        video_mute_img.isSelected = mContext.getPrefBoolean("videoMute")
        video_mute_img.setOnClickListener {
            // The view is toggled before posting, so the value sent is the new state: an unmuted
            // view posts true.
            video_mute_img.isSelected = !video_mute_img.isSelected
            LiveEventBus.get<Boolean>("video_need_mute").post(video_mute_img.isSelected)
            dismiss()
        }

        findViewById<TextView>(R.id.video_clear_screen_tv).setOnClickListener {
            funC(1)
            dismiss()
        }
        findViewById<TextView>(R.id.video_unclear_screen_tv).setOnClickListener {
            funC(2)
            dismiss()
        }

        findViewById<TextView>(R.id.video_fixed_time).setOnClickListener {
            funC(3)
            dismiss()
        }

        findViewById<TextView>(R.id.video_report).setOnClickListener {
            funC(4)
            dismiss()
        }

        // Keep the panel above the navigation bar when one is shown
        var statusBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        // Zero means there is no navigation bar room, and the layout's own margin is kept.
        if (statusBarHeight > 0) {
            var layoutParams =
                root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = statusBarHeight
            // Assigning the params back requests a new layout so the changed margin takes effect.
            root.layoutParams = layoutParams

        }

    }
}

/*
 * Pairs each option's view id with its rate and colors the current rate black and the rest grey. A
 * tap broadcasts the rate on the event bus instead of a callback, so any observer of that key
 * receives it.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R

/** The playback speeds; the one picked goes out on "video_speed", and the popup closes. */
@SuppressLint("ViewConstructor")
class SpeedPop(var mContext: Context, var speed: Float) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_speed_pop

    override fun onCreate() {
        super.onCreate()
        mapOf(
            R.id.video_speed_75 to 0.75f,
            R.id.video_speed_1 to 1f,
            R.id.video_speed_15 to 1.5f,
            R.id.video_speed_175 to 1.75f,
            R.id.video_speed_2 to 2f
        ).forEach { (id, value) ->
            val view = findViewById<TextView>(id)
            // This is an exact float comparison: a speed of 1.25f matches no entry, so every
            // option shows grey.
            view.setTextColor(ContextCompat.getColor(mContext, if (value == speed) R.color.black else R.color.color_999999))
            view.setOnClickListener {
                // The popup keeps no result of its own; speed is read only for the highlight.
                LiveEventBus.get<Float>("video_speed").post(value)
                dismiss()
            }
        }
    }
}

/*
 * Shows a centred pop-up offering an ad, held back by up to two countdowns. onCreate turns the
 * optional readValueTime string into an expiry time and reads a stored expiry timestamp under the
 * preference key CSJVideoStep. For each expiry still in the future it shows a countdown, and while
 * the stored one runs the play button is hidden. The two refresh methods size a CountdownView to
 * the time left and decide what appears when it ends. The play and close buttons call the ad and
 * close lambdas, then dismiss.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmbook.utils.getPrefLong
import com.teltavik.pmbook.utils.invisible
import com.teltavik.pmbook.utils.toastOnUi

class UnLockPop(
    val mContext: Context,
    var readValueTime: String?,
    val ad: () -> Unit,
    val close: () -> Unit
) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        // Supplies the content layout that CenterPopupView inflates before onCreate runs.
        return R.layout.layout_un_lock_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.un_lock_count).text = "8"
        val play = findViewById<TextView>(R.id.play)
        val raedValueDown = findViewById<CountdownView>(R.id.raed_value_down)
        val tvTextTime = findViewById<CountdownView>(R.id.tv_text_time)
        //1. 阅读值判断
        var readVlue: Long = 0
        // When readValueTime is null, readVlue stays 0 and the reading countdown keeps whatever
        // visibility the layout gives it.
        if (readValueTime != null) {
            //需要转换格式
            readVlue = Singleton.getTimeMillis(readValueTime!!)
            // Only a future expiry gets a countdown; readVlue ends up as the milliseconds left, or
            // 0 when the time has passed, and later picks which length the video countdown uses.
            if (readVlue > System.currentTimeMillis()) {
                raedValueDown.visible()
                readVlue -= System.currentTimeMillis()
                refreshTimeReadValue(raedValueDown, readVlue)
            } else {
                raedValueDown.gone()
                readVlue = 0
            }
        }

        //2. 每次看视频判断
        val count = mContext.getPrefLong("CSJVideoStep")
        // The preference is compared as an absolute epoch-millisecond expiry; while it is ahead of
        // now, play is made invisible and keeps its space while the countdown shows.
        if (count > System.currentTimeMillis()) {
            play.invisible()
            tvTextTime.visible()
            //有倒计时需要展示倒计时
            //判断阅读值跟当前看视频的时间
            (if (readVlue > 60 * 1000 || readVlue == 0L) (count - System.currentTimeMillis()) else readVlue).also {
                refreshTimeVideo(
                    play, tvTextTime, it
                )
            }
        } else {
            tvTextTime.gone()
            play.visible()
        }

        tvTextTime.setOnClickListener {
            mContext.toastOnUi("请等待倒计时结束")
        }

        findViewById<ImageView>(R.id.close_pop).setOnClickListener {
            // clickAd makes close run only once, even if the button is tapped again.
            if (!clickAd) {
                clickAd =true
                close()
                dismiss()
            }
        }
        play.setOnClickListener {
            ad()
            dismiss()
        }
    }

    private var clickAd = false

    //判断是否有看视频的有效期
    fun refreshTimeVideo(tv_text: TextView, tv_text_time: CountdownView, time: Long) {
        val dynamicConfigBuilder = DynamicConfig.Builder()

        // Days show only above 24 h and hours only above 1 h, so 90 000 ms displays minutes and
        // seconds only.
        dynamicConfigBuilder.setShowDays(time > 24 * 60 * 60 * 1000)
            .setShowHours(time > 60 * 60 * 1000)
        tv_text_time.dynamicShow(dynamicConfigBuilder.build())

        // A zero or negative time is never started; the view is stopped and shows all zeros.
        if (time > 0) {
            tv_text_time.start(time)
            tv_text_time.restart()
        } else {
            tv_text_time.stop()
            tv_text_time.allShowZero()
        }
        // When it ends, the countdown is zeroed and removed, and tv_text, which is the play button
        // from onCreate, is shown again so the ad can be started.
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                tv_text_time.stop()
                tv_text_time.allShowZero()
                tv_text.visibility = View.VISIBLE
                tv_text_time.visibility = View.GONE
            }
        })
    }

    //判断是否有阅读值的有效期
    fun refreshTimeReadValue(tv_text_time: CountdownView, time: Long) {

        // Uses the same display rules as refreshTimeVideo; onCreate only calls this with a
        // positive time left.
        val dynamicConfigBuilder = DynamicConfig.Builder()

        dynamicConfigBuilder.setShowDays(time > 24 * 60 * 60 * 1000)
            .setShowHours(time > 60 * 60 * 1000)
        tv_text_time.dynamicShow(dynamicConfigBuilder.build())

        if (time > 0) {
            tv_text_time.start(time)
            tv_text_time.restart()
        } else {
            tv_text_time.stop()
            tv_text_time.allShowZero()
        }
        // Unlike the video countdown, ending this one only hides itself and never reveals play.
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                tv_text_time.stop()
                tv_text_time.allShowZero()
                tv_text_time.visibility = View.GONE
            }
        })
    }

}

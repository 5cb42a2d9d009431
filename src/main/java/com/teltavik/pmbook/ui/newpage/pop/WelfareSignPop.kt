/*
 * Shows a centered sign-in progress popup with nine slots, for days 1 to 7, 10 and 14, and a sign
 * button. onCreate binds each slot's icon, amount, dot, line and day views into parallel lists in
 * slot order. It then finds today's position in welfareData and marks the slots before it as
 * selected, mapping positions past day 7 onto the last slot reached. Finally it fills amounts and
 * day labels from the welfareData entries that have a slot, and sets up the button to show either
 * a signed-in label or a reward offer.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.entity.Today
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.finialDouble

/**
 * Positions in welfareData are read as days, with index 0 as day 1. today is located in that list
 * by its time field, and onResult receives today when the reward offer is tapped.
 */
class WelfareSignPop(var mContext: Context, var today: Today, var welfareData: List<Today>, var onResult: ((Today) -> Unit)? = null) : CenterPopupView(mContext) {

    lateinit var rtv_line_1: RadiusTextView
    lateinit var rtv_line_2: RadiusTextView
    lateinit var rtv_line_3: RadiusTextView
    lateinit var rtv_line_4: RadiusTextView
    lateinit var rtv_line_5: RadiusTextView
    lateinit var rtv_line_6: RadiusTextView
    lateinit var rtv_line_7: RadiusTextView

    lateinit var rtv_line_10: RadiusTextView
    lateinit var rtv_line_14: RadiusTextView
    /**
     * Extra line segment beyond the nine slot lines. It is selected only when today sits at index
     * 5 or at 7 through 13, and it is never cleared here.
     */
    lateinit var rtv_line_right: RadiusTextView


    lateinit var rtv_dot_1: RadiusTextView
    lateinit var rtv_dot_2: RadiusTextView
    lateinit var rtv_dot_3: RadiusTextView
    lateinit var rtv_dot_4: RadiusTextView
    lateinit var rtv_dot_5: RadiusTextView
    lateinit var rtv_dot_6: RadiusTextView
    lateinit var rtv_dot_7: RadiusTextView
    lateinit var rtv_dot_10: RadiusTextView
    lateinit var rtv_dot_14: RadiusTextView

    /**
     * The five view lists share one slot order, so index i in each of them refers to the same day
     * slot.
     */
    var listDot: MutableList<RadiusTextView> = ArrayList()

    lateinit var rtv_day_1: RadiusTextView
    lateinit var rtv_day_2: RadiusTextView
    lateinit var rtv_day_3: RadiusTextView
    lateinit var rtv_day_4: RadiusTextView
    lateinit var rtv_day_5: RadiusTextView
    lateinit var rtv_day_6: RadiusTextView
    lateinit var rtv_day_7: RadiusTextView
    lateinit var rtv_day_10: RadiusTextView
    lateinit var rtv_day_14: RadiusTextView

    var listDay: MutableList<RadiusTextView> = ArrayList()

    lateinit var rtv_text_1: RadiusTextView
    lateinit var rtv_text_2: RadiusTextView
    lateinit var rtv_text_3: RadiusTextView
    lateinit var rtv_text_4: RadiusTextView
    lateinit var rtv_text_5: RadiusTextView
    lateinit var rtv_text_6: RadiusTextView
    lateinit var rtv_text_7: RadiusTextView
    lateinit var rtv_text_10: RadiusTextView
    lateinit var rtv_text_14: RadiusTextView

    var listText: MutableList<RadiusTextView> = ArrayList()

    lateinit var rtv_img_1: RadiusTextView
    lateinit var rtv_img_2: RadiusTextView
    lateinit var rtv_img_3: RadiusTextView
    lateinit var rtv_img_4: RadiusTextView
    lateinit var rtv_img_5: RadiusTextView
    lateinit var rtv_img_6: RadiusTextView
    lateinit var rtv_img_7: RadiusTextView
    lateinit var rtv_img_10: RadiusTextView
    lateinit var rtv_img_14: RadiusTextView

    var listImg: MutableList<RadiusTextView> = ArrayList()

    /**
     * Holds only the nine slot lines; rtv_line_right is kept out so the per-slot loops below never
     * touch it.
     */
    var listLine: MutableList<RadiusTextView> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_welfare_sign_pop
    }

    override fun onCreate() {
        super.onCreate()

        //进度图标
        rtv_img_1 = findViewById(R.id.rtv_img_1)
        rtv_img_2 = findViewById(R.id.rtv_img_2)
        rtv_img_3 = findViewById(R.id.rtv_img_3)
        rtv_img_4 = findViewById(R.id.rtv_img_4)
        rtv_img_5 = findViewById(R.id.rtv_img_5)
        rtv_img_6 = findViewById(R.id.rtv_img_6)
        rtv_img_7 = findViewById(R.id.rtv_img_7)
        rtv_img_10 = findViewById(R.id.rtv_img_10)
        rtv_img_14 = findViewById(R.id.rtv_img_14)
        listImg.add(rtv_img_1)
        listImg.add(rtv_img_2)
        listImg.add(rtv_img_3)
        listImg.add(rtv_img_4)
        listImg.add(rtv_img_5)
        listImg.add(rtv_img_6)
        listImg.add(rtv_img_7)
        listImg.add(rtv_img_10)
        listImg.add(rtv_img_14)

        //金币数字
        rtv_text_1 = findViewById(R.id.rtv_text_1)
        rtv_text_2 = findViewById(R.id.rtv_text_2)
        rtv_text_3 = findViewById(R.id.rtv_text_3)
        rtv_text_4 = findViewById(R.id.rtv_text_4)
        rtv_text_5 = findViewById(R.id.rtv_text_5)
        rtv_text_6 = findViewById(R.id.rtv_text_6)
        rtv_text_7 = findViewById(R.id.rtv_text_7)
        rtv_text_10 = findViewById(R.id.rtv_text_10)
        rtv_text_14 = findViewById(R.id.rtv_text_14)
        listText.add(rtv_text_1)
        listText.add(rtv_text_2)
        listText.add(rtv_text_3)
        listText.add(rtv_text_4)
        listText.add(rtv_text_5)
        listText.add(rtv_text_6)
        listText.add(rtv_text_7)
        listText.add(rtv_text_10)
        listText.add(rtv_text_14)

        //圆点
        rtv_dot_1 = findViewById(R.id.rtv_dot_1)
        rtv_dot_2 = findViewById(R.id.rtv_dot_2)
        rtv_dot_3 = findViewById(R.id.rtv_dot_3)
        rtv_dot_4 = findViewById(R.id.rtv_dot_4)
        rtv_dot_5 = findViewById(R.id.rtv_dot_5)
        rtv_dot_6 = findViewById(R.id.rtv_dot_6)
        rtv_dot_7 = findViewById(R.id.rtv_dot_7)
        // The day 10 and day 14 dots and lines use the eighth and ninth ids, while the icon,
        // amount and day views use ids named by the day itself.
        rtv_dot_10 = findViewById(R.id.rtv_dot_8)
        rtv_dot_14 = findViewById(R.id.rtv_dot_9)
        listDot.add(rtv_dot_1)
        listDot.add(rtv_dot_2)
        listDot.add(rtv_dot_3)
        listDot.add(rtv_dot_4)
        listDot.add(rtv_dot_5)
        listDot.add(rtv_dot_6)
        listDot.add(rtv_dot_7)
        listDot.add(rtv_dot_10)
        listDot.add(rtv_dot_14)

        //线条
        rtv_line_1 = findViewById(R.id.rtv_line_1)
        rtv_line_2 = findViewById(R.id.rtv_line_2)
        rtv_line_3 = findViewById(R.id.rtv_line_3)
        rtv_line_4 = findViewById(R.id.rtv_line_4)
        rtv_line_5 = findViewById(R.id.rtv_line_5)
        rtv_line_6 = findViewById(R.id.rtv_line_6)
        rtv_line_7 = findViewById(R.id.rtv_line_7)
        rtv_line_10 = findViewById(R.id.rtv_line_8)
        rtv_line_14 = findViewById(R.id.rtv_line_9)
        rtv_line_right = findViewById(R.id.rtv_line_right)
        listLine.add(rtv_line_1)
        listLine.add(rtv_line_2)
        listLine.add(rtv_line_3)
        listLine.add(rtv_line_4)
        listLine.add(rtv_line_5)
        listLine.add(rtv_line_6)
        listLine.add(rtv_line_7)
        listLine.add(rtv_line_10)
        listLine.add(rtv_line_14)

        //天数
        rtv_day_1 = findViewById(R.id.rtv_day_1)
        rtv_day_2 = findViewById(R.id.rtv_day_2)
        rtv_day_3 = findViewById(R.id.rtv_day_3)
        rtv_day_4 = findViewById(R.id.rtv_day_4)
        rtv_day_5 = findViewById(R.id.rtv_day_5)
        rtv_day_6 = findViewById(R.id.rtv_day_6)
        rtv_day_7 = findViewById(R.id.rtv_day_7)
        rtv_day_10 = findViewById(R.id.rtv_day_10)
        rtv_day_14 = findViewById(R.id.rtv_day_14)
        listDay.add(rtv_day_1)
        listDay.add(rtv_day_2)
        listDay.add(rtv_day_3)
        listDay.add(rtv_day_4)
        listDay.add(rtv_day_5)
        listDay.add(rtv_day_6)
        listDay.add(rtv_day_7)
        listDay.add(rtv_day_10)
        listDay.add(rtv_day_14)

        // Keeps welfareData indices 0 to 6, 9 and 13, the days that have a slot. For a 14-entry
        // list this gives nine entries in the same order as listText and listDay.
        var listData: ArrayList<Today> = ArrayList()
        welfareData.forEachIndexed { index, today ->
            if (index != 7 && index != 8 && index != 12 && index != 11 && index != 10) {
                listData.add(today)
            }
        }
        // Today's position in welfareData, or -1 when no entry has the same time; then every index
        // < -1 check fails and nothing is selected. Example: today is day 4 at index 3, so slots 0
        // to 2 (days 1 to 3) are selected.
        var indexOf1 = welfareData.indexOf(welfareData.find { it.time == today.time })
        listDot.forEachIndexed { index, radiusTextView ->
            when (indexOf1) {
                // At index 5 (day 6) the dots up to day 5 are selected as in the default case, and
                // the right line is also switched on, which none of the other lists do for this
                // position.
                5 -> {
                    radiusTextView.setSelected(index < indexOf1)
                    rtv_line_right.setSelected(true)
                }
                // Days 8 and 9 have no slot of their own, so days 8 to 10 select only the seven slots
                // up to day 7.
                7, 8, 9 -> {
                    radiusTextView.setSelected(index < 7)
                    rtv_line_right.setSelected(true)
                }
                // Days 11 to 14 select the eight slots up to day 10.
                10, 11, 12, 13 -> {
                    radiusTextView.setSelected(index < 8)
                    rtv_line_right.setSelected(true)
                }
                else -> radiusTextView.setSelected(index < indexOf1)
            }
        }
        // Lines, icons and amounts follow the same slot mapping as the dots, but without the index
        // 5 special case and without touching rtv_line_right.
        listLine.forEachIndexed { index, radiusTextView ->
            when (indexOf1) {
                7, 8, 9 -> {
                    radiusTextView.setSelected(index < 7)
                }
                10, 11, 12, 13 -> {
                    radiusTextView.setSelected(index < 8)
                }
                else -> radiusTextView.setSelected(index < indexOf1)
            }
        }
        listImg.forEachIndexed { index, radiusTextView ->
            when (indexOf1) {
                7, 8, 9 -> {
                    radiusTextView.setSelected(index < 7)
                }
                10, 11, 12, 13 -> {
                    radiusTextView.setSelected(index < 8)
                }
                else -> radiusTextView.setSelected(index < indexOf1)
            }
        }
        listText.forEachIndexed { index, radiusTextView ->
            when (indexOf1) {
                7, 8, 9 -> {
                    radiusTextView.setSelected(index < 7)
                }
                10, 11, 12, 13 -> {
                    radiusTextView.setSelected(index < 8)
                }
                else -> radiusTextView.setSelected(index < indexOf1)
            }
        }
        // listText and listDay are indexed by listData position, so listData must hold no more
        // than nine entries. A null amount or time shows as 0 after finialDouble formatting, and
        // the day label gets 天 appended as its unit.
        listData.forEachIndexed { index, today ->
            listText[index].text = (today.amount ?: "0").toDouble().finialDouble()
            listDay[index].text = (today.time ?: "0").toDouble().finialDouble() + "天"
        }

        val tv_sign = findViewById<TextView>(R.id.tv_sign)
        // When adver is 1 the button shows only the signed-in label. Otherwise it offers today's
        // amount, in red, as a reward for watching a video.
        if (today.adver == 1) {
            tv_sign.text = SpanUtils().append("已签到").create()
        } else {
            tv_sign.text = SpanUtils()
                .append("看视频再").append("+" + (today.amount ?: "0").toDouble().finialDouble() + "金币")
                .setForegroundColor(Color.parseColor("#E23737")).create()
        }
        // The tap follows the same adver check as the label, so the callback fires only when the
        // reward offer was shown.
        tv_sign.setOnClickListener {
            if (today.adver != 1) {
                // The callback receives today before the popup closes. onResult defaults to null,
                // so any caller whose today can show the offer has to supply it.
                onResult!!.invoke(today)
                dismiss()
            } else {
                dismiss()
            }
        }
    }
}

/*
 * Binds benefit entries to list rows, filling title, award, description and logo, and choosing the
 * action label from welfareType. Rows with welfareType 2 and a nonzero netTime go through setTime,
 * which either passes the remaining milliseconds to refreshTime to run the row's countdown or
 * shows the action button at once. All other rows stop and hide the countdown. Tapping the action
 * button hands the bound entry to funC.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBenefitBinding
import com.teltavik.pmbook.ui.newpage.entity.BenefitEntity
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.DynamicConfig

/**
 * funC receives the bound entity on each tap of the action button.
 */
class BenefitAdapter(var mContext: Context, var funC: (BenefitEntity) -> Unit) :
    BaseQuickAdapter<BenefitEntity, BenefitAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBenefitBinding = ItemBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BenefitEntity?) {
        /**
         * A null item leaves the holder as it was, so a recycled row keeps whatever it showed
         * before.
         */
        item?.let { bean ->
            holder.binding.apply {
                itemTitle.text = bean.title
                itemImgName.text = bean.award
                itemDes.text = bean.description
                itemImg.loadNormalImage(mContext, bean.logo ?: "")
                // welfareType 2 selects the claim label, and every other value selects the draw
                // label.
                itemStartToAct.text = if (bean.welfareType == 2) {
                    "去领取"
                } else {
                    "去抽奖"
                }
                if (bean.welfareType == 2 && bean.netTime != 0L) {
                    // 启动倒计时处理
                    setTime(bean.netTime, holder)
                } else {
                    // Rows are recycled, so a countdown started for an earlier entry has to be
                    // stopped and hidden here, or it would keep running over this entry.
                    benefitTimeDown.stop()
                    benefitTimeDown.gone()
                    itemStartToAct.visible()
                }

                itemStartToAct.setOnClickListener {
                    funC.invoke(bean)
                }
            }
        }
    }

    /**
     * netTime is compared against System.currentTimeMillis() in milliseconds, so for netTime
     * 1,000,000 and a clock of 940,000 the row counts down 60,000 ms, while a netTime already
     * reached shows the button straight away.
     */
    fun setTime(netTime: Long, holder: MyViewHolder) {
        val cTime = System.currentTimeMillis()
        if (cTime < netTime) {
            val leftTime = netTime - cTime
            //开启定时器
            refreshTime(leftTime, holder)
        } else {
            holder.binding.apply {
                itemStartToAct.visible()
                benefitTimeDown.gone()
            }
        }
    }

    /**
     * Hides the action button and shows the countdown for bTime ms, and a positive duration starts
     * the countdown while zero or less stops it at all zeros.
     */
    private fun refreshTime(bTime: Long, holder: MyViewHolder) {
        holder.binding.apply {
            itemStartToAct.gone()
            benefitTimeDown.visible()
            benefitTimeDown.dynamicShow(DynamicConfig.Builder().build())
            if (bTime > 0) {
                benefitTimeDown.start(bTime)
                benefitTimeDown.restart()
            } else {
                benefitTimeDown.stop()
                benefitTimeDown.allShowZero()
            }
            // The end listener is set again on every bind, and when the countdown finishes it
            // hides the countdown and brings the action button back.
            benefitTimeDown.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
                override fun onEnd(cv: CountdownView) {
                    benefitTimeDown.stop()
                    benefitTimeDown.allShowZero()
                    benefitTimeDown.gone()
                    itemStartToAct.visible()
                }
            })
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}

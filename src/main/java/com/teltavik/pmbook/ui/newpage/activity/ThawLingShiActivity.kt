/*
 * Shows locked stones and lets the user unfreeze part of them at a ratio tied to a chosen circle
 * level. On creation the activity wires the views and calls initResult, which requests the lock
 * detail and observes both the detail result and the unbind result. Each detail result refreshes
 * the fields that checkThawingConditions reads, rebuilds the level list and preselects one entry.
 * selectLevel turns lockBalance_ and the selected entry's ratio into unLockCount, so lockBalance_
 * has to be set before it runs. A successful unbind requests the detail again, and that refreshes
 * the whole screen.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityThawLingShiBinding
import com.teltavik.pmbook.ui.newpage.adapter.ThawLingAdapter
import com.teltavik.pmbook.ui.newpage.entity.UnbindRatioVOSEntity
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToFourStr
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmbook.utils.toastOnUi
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode

/**
 * @description: 解冻灵石
 *
 */
class ThawLingShiActivity : VMBaseActivity<ActivityThawLingShiBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    private lateinit var adapter: ThawLingAdapter
    /**
     * Index into adapter.items; the click handler and the unbind submit both read the entry at
     * this index.
     */
    private var selectIndex = 0//选中的下标
    private var lockBalance_ = 0.0//冻结总灵石
    private var isInUnbindTime_ = 0//是否在解冻时间内
    /**
     * Set only by selectLevel as a plain decimal string with four places, and sent as the amount
     * to unbind.
     */
    private var unLockCount = ""//可解冻数量
    private var unbindRatio_ = 0.0//解冻比例
    private var lockNum_ = 0// 剩余解冻次数  -1是本周  0  已用完   1剩余次数
    /**
     * Recomputed from 0 to 2 on every detail result; thawing needs exactly 2.
     */
    private var completeTask = 0//解冻任务完成个数


    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityThawLingShiBinding.inflate(layoutInflater)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }

        binding.ranQuanRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.ranQuanRec.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_10)
            )
        )
        // Only entries with isSatisfy == 1 that are not already selected change the selection, and
        // both the old and new positions are notified so each one rebinds its highlight.
        adapter = ThawLingAdapter(this)
        { item, position ->
            if (item.isSatisfy == 1 && selectIndex != position) {
                var index = selectIndex
                adapter.items[position].isSelect = true
                adapter.items[index].isSelect = false
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(index)
                selectIndex = position

                selectLevel(item)//选择圈主身份
            }

        }
        binding.ranQuanRec.adapter = adapter

        binding.rtvToThaw.setOnClickListener {
            //解冻
            if (checkThawingConditions())
                // The ratio is sent as a percentage, so an entry with unbindRatio 30 gives
                // unbindRatio_ 0.3 and sends 30.0.
                viewModel.reikiStoneUnbindLock(unLockCount, adapter.items[selectIndex].circleLevel, lockBalance_, 100 * unbindRatio_)
        }

        // The sign and bubble task buttons both leave through backMain.
        binding.thawTaskToSign.setOnClickListener {
            backMain()
        }

        binding.thawTaskToBubble.setOnClickListener {
            backMain()
        }


        initResult()

    }

    private fun initResult() {
        viewModel.reikiStoneUnbindLockDetail()//获取详情
        viewModel.reikiStoneUnbindLockResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("操作完成")
                // Reloading after success refreshes lockNum_, the balance and the selection.
                viewModel.reikiStoneUnbindLockDetail()//获取详情
            }
        }

        viewModel.reikiStoneUnbindLockDetailResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                it?.let { data ->
                    data.data?.let { item ->
                        binding.apply {
                            // Stored before selectLevel runs further down, because selectLevel
                            // multiplies by this value.
                            lockBalance_ = item.lockBalance
                            isInUnbindTime_ = item.isInUnbindTime
                            lockNum_ = item.lockNum
                            thawCount.text = doubleToFourStr(item.lockBalance)
                            topBotTv.text = item.unbindTimeStr//解冻时间段
                            // Reset first so repeated detail results don't push the count past 2.
                            completeTask = 0
                            if (item.signCount >= item.signLimit)
                                completeTask++
                            if (item.bubbleCount >= item.bubbleLimit)
                                completeTask++

                            thawTaskCount.text = "$completeTask/2"//完成任务个数
                            thawTaskTime.text = item.unbindTaskTimeStr
                            thawTaskSignLimit.text = "签到天数≥${item.signLimit}天"
                            thawTaskSignCount.text = "当前累计签到${item.signCount}天"
                            // A value of 1 means already signed today, so the button shows as
                            // selected and disabled; only 0 leaves it enabled.
                            item.isSign.let { sign ->
                                thawTaskToSign.isSelected = sign == 1
                                thawTaskToSign.text = if (sign == 1) "明日再签到" else "去签到"
                                thawTaskToSign.isEnabled = sign == 0
                            }
                            thawTaskBubbleLimit.text = "气泡次数≥${item.bubbleLimit}次"
                            thawTaskBubbleCount.text = "当前累计气泡次数${item.bubbleCount}次"

                            // Preselects the entry matching the user's current circle level (or the
                            // first entry when none matches), before the list is submitted, so it
                            // renders highlighted.
                            selectIndex = item.unbindRatioVOS.indexOfLast {
                                // For levels [A, B, A] with the user at A, indexOfLast returns 2;
                                // with no match it returns -1, and that is coerced to 0.
                                it.circleLevel == item.circleLevel
                            }.coerceAtLeast(0)
                            // getOrNull skips preselection on an empty list, and the flag is set
                            // on the entity before submitList so the first bind already shows it.
                            item.unbindRatioVOS.getOrNull(selectIndex)?.let { vo ->
                                vo.isSelect = true
                                selectLevel(vo)//选择圈主身份
                            }

                            adapter.submitList(item.unbindRatioVOS)
                            // Posted so the scroll runs after the submitted list has been laid
                            // out.
                            binding.ranQuanRec.post {
                                (binding.ranQuanRec.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectIndex, 0)
                            }//滚动

                        }
                    }
                }
            }
        }
    }

    private fun selectLevel(item: UnbindRatioVOSEntity) {
        binding.quanLevel.text = "圈主身份：${item.circleLevelName}"
        // An integer percentage becomes a fraction, so 25 gives 0.25.
        unbindRatio_ = item.unbindRatio.toDouble() / 100
        // For example, 123.45678 × 0.25 = 30.864195, which rounds HALF_UP at scale 4 to 30.8642.
        var multiply = lockBalance_.toBigDecimal().multiply(unbindRatio_.toBigDecimal()).setScale(4, RoundingMode.HALF_UP)
        // toPlainString keeps the amount free of exponent notation.
        unLockCount = multiply.toPlainString()
        binding.userLevel.text = "当前可解冻灵石：${multiply.toPlainString()}"//lockBalance_*比例

    }


    private fun backMain() {
        // Posts tab index 2 on the "select_but_tab" channel, closes the two wallet screens through
        // AppManager, then finishes this one.
        LiveEventBus.get<Int>("select_but_tab").post(2)
        AppManager.getInstance().killActivity(LingShiActivity::class.java)
        AppManager.getInstance().killActivity(MyWalletActivity::class.java)
        finish()
    }

    /**
     * 解冻灵石 条件判断
     */
    private fun checkThawingConditions(): Boolean {
        // The checks run in order (time window, tasks, remaining count), and only the first
        // failure shows a toast.
        if (isInUnbindTime_ != 1) {
            toastOnUi("当前不在解冻时间内")
            return false
        }
        if (completeTask != 2) {
            toastOnUi("解冻任务未完成")
            return false
        }


        when (lockNum_) {
            0 -> {
                toastOnUi("当前解冻次数已用完")
                return false
            }

            -1 -> {
                toastOnUi("本周期仅支持解冻1次")
                return false
            }

            1 -> return true
        }

        // Any lockNum_ other than -1, 0 or 1 lands here and is refused without a toast.
        return false

    }

}

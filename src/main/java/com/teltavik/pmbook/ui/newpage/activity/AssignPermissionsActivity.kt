/*
 * Shows which conditions the user meets for co-builder permissions and links to the actions that
 * fulfil the unmet ones. Each onResume calls viewModel.getTaskStatus, and the taskStatusResult
 * observer set up in onActivityCreated fills the screen from the returned data. The real-name and
 * invite buttons open their own activities. The sign-in and bubble-ad buttons go through backMain
 * instead.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityAssignPermissionsBinding
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.utils.putExtras
import kotlin.LazyThreadSafetyMode

/**
 * 共建权限
 */
class AssignPermissionsActivity : VMBaseActivity<ActivityAssignPermissionsBinding, WalletViewModel>() {
    override val binding: ActivityAssignPermissionsBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAssignPermissionsBinding.inflate(
            layoutInflater
        )
    }
    override val viewModel by viewModels<WalletViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }


        binding.include.rtvToRealName.setOnClickListener {
            startActivity(Intent(this, RealNameActivity::class.java).putExtras())
        }
        binding.include.rtvToInviteFriends.setOnClickListener {
            startActivity(Intent(this, InviteCodeActivity::class.java).putExtras())
        }
        binding.include.rtvToSign.setOnClickListener {
            backMain()
        }
        binding.include.rtvToBubbleAd.setOnClickListener {
            backMain()
        }
        // The observer is tied to this activity's lifecycle and runs again for every result posted
        // after each resume, overwriting all the fields. Views are only touched when checkCode
        // passes and data is non-null.
        viewModel.taskStatusResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    binding.include.apply {
                        identity.text = "当前身份:${
                            if (data.isVip == 1) {
                                "会员共建者"
                            } else {
                                "普通共建者"
                            }
                        }"
                        registerDay.text = "注册天数:${data.registerDay}天"
                        // resContent must be non-null here, because the !! operator throws
                        // otherwise.
                        notesOne.text = HtmlCompat.fromHtml(data.resContent!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Each isX flag counts as satisfied only when it equals 1, so any other
                        // value shows 不满足.
                        rtvTaskStatus.isSelected = data.isSatisfy == 1
                        rtvTaskStatus.text  =if (data.isSatisfy == 1) "满足" else "不满足"
                        realNameSatisfy.isSelected = data.isRealName == 1
                        realNameSatisfy.text  =if (data.isRealName == 1) "满足" else "不满足"
                        // The button's visibility flag is true only when isRealName is exactly 0,
                        // so an unexpected value such as 2 shows 不满足 but still passes false.
                        rtvToRealName.visibleOrGone(data.isRealName == 0)

                        //签到信息

                        signDayTv.text = "1、签到天数≥${data.limitSignNum}天"
                        signDaySatisfy.isSelected = data.isSignSatisfy == 1
                        signDaySatisfy.text  =if (data.isSignSatisfy == 1) "满足" else "不满足"
                        signDaySatisfyTv.text = "本月已签到:${data.signNum} 天"
                        rtvToSign.visibleOrGone(data.isSignSatisfy == 0)

                        //气泡广告信息
                        bubbleAdTv.text = "2、气泡广告速率≥${data.limitButtonNum}次"
                        bubbleAdSatisfy.isSelected = data.isButtonSatisfy == 1
                        bubbleAdSatisfy.text  =if (data.isButtonSatisfy == 1) "满足" else "不满足"
                        bubbleAdSatisfyTv.text = "本月已获得：${data.buttonNum}次"
                        rtvToBubbleAd.visibleOrGone(data.isButtonSatisfy == 0)

                        //好友信息
                        inviteFriendsSatisfy.isSelected = data.isInvationSatisfy == 1
                        inviteFriendsSatisfy.text  =if (data.isInvationSatisfy == 1) "满足" else "不满足"
                        inviteFriendsCountAll.text = "邀请${data.limitInvationNum}人"
                        // The remaining count drives the tip. For example, with limitInvationNum 5
                        // and invationNum 3 it is 2 and the tip is appended. At 5 or more invites
                        // it is zero or negative and the tip is left empty.
                        val shengyu: Int =
                            (data.limitInvationNum - data.invationNum)
                        val shengyuStr = if (shengyu >= 1) {
                            "，再邀请${shengyu}人即可享受分配权限"
                        } else {
                            ""
                        }
                        inviteFriendsTip.text = "注：本月已邀请${data.invationNum}人${shengyuStr}"
                        inviteFriendsProgress.setProgressParams(data.limitInvationNum,data.invationNum)
                        // This row requires both the sign-in and bubble-ad conditions. For
                        // example, isSignSatisfy 1 with isButtonSatisfy 0 gives 不满足.
                        normalSatisfy.isSelected = (data.isButtonSatisfy == 1 && data.isSignSatisfy == 1)
                        normalSatisfy.text  =if (data.isButtonSatisfy == 1 && data.isSignSatisfy == 1) "满足" else "不满足"
                    }
                }
            }
        }
    }

    private fun backMain() {
        // Posts 2 on the select_but_tab channel for whatever observes it. It then has AppManager
        // kill SetActivity and finishes this screen.
        LiveEventBus.get<Int>("select_but_tab").post(2)
        AppManager.getInstance().killActivity(SetActivity::class.java)
        finish()
    }

    /**
     * The status is re-fetched on every resume, so returning from the real-name or invite screens
     * refreshes the displayed conditions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTaskStatus()
    }
}

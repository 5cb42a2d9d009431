/*
 * Shows a list of benefit entries and, for entries that are rewarded-video items, runs a chain of
 * ad providers until one delivers a reward. The list comes from the view model's urlList result;
 * once it arrives, the first entry of welfare type 2 is remembered by index and its next available
 * time is fetched and written into that row. Tapping a type 2 entry starts with the KS loader; any
 * unrecognised callback message falls through to the TX loader, then the CSJ loader, then the
 * TurboAd reward ad. Each provider reports a reward by calling viewModel.benefitClick(), and
 * failures go through reportAdError.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBenefitBinding
import com.teltavik.pmbook.ui.newpage.adapter.BenefitAdapter
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmbook.ui.newpage.viewmodel.BenefitModel
import com.teltavik.pmbook.ui.widget.recycler.SpacingItemDecoration
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingActivity
import com.evlavio.main.TurboAd
import com.evlavio.main.TurboLog
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKRewardAd
import com.evlavio.main.tn.RewardAdListener

class BenefitActivity : VMBaseActivity<ActivityBenefitBinding, BenefitModel>() {
    /**
     * Created once, on the first fallback to the TurboAd loader, and reused for later loads.
     * Cleared in onDestroy.
     */
    var mkRewardAd: MKRewardAd? = null
    override val binding: ActivityBenefitBinding by viewBindingActivity(ActivityBenefitBinding::inflate)

    override val viewModel: BenefitModel by viewModels()

    private lateinit var adapter: BenefitAdapter

    /**
     * Position of the first welfare-type-2 entry in the submitted list, or -1 when there is none.
     * It is set before the next-time request is made, so the benefitNextTime observer can find the
     * row.
     */
    private var adIndex: Int = -1
    override fun onActivityCreated(savedInstanceState: Bundle?) = with(binding) {

        titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // The click handler switches on welfareType: 1 opens the entry's url in
        // WebViewActActivity, 2 shows the loading dialog and starts the ad chain, and any other
        // value only shows a toast.
        adapter = BenefitAdapter(this@BenefitActivity) {
            when (it.welfareType) {
                1 -> {
                    startActivity(Intent(this@BenefitActivity, WebViewActActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        putExtra("actUrl", it.url)
                    })
                }

                2 -> {
                    showLoading("广告加载中...")
                    loadKSAD_V()
                }

                else -> {
                    toastOnUi("提示升级版本参与活动")
                }
            }
        }
        rvContent.layoutManager = LinearLayoutManager(this@BenefitActivity)
        rvContent.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8f)))
        rvContent.adapter = adapter
        viewModel.urlList()
        viewModel.urlListResult.observe(this@BenefitActivity) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let {
                    // indexOfFirst returns -1 when no entry matches. For example, with types [1,
                    // 2, 2] this gives 1, so only the first ad row gets a time.
                    adIndex = it.indexOfFirst { welfare ->
                        welfare.welfareType == 2
                    }
                    adapter.submitList(it)
                    // Requested only after the list is submitted, so getItem(adIndex) in the
                    // observer below refers to the list that adIndex was computed from.
                    viewModel.benefitNextTime()
                }
            }
        }

        viewModel.benefitNextTimeResult.observe(this@BenefitActivity) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    if (adIndex >= 0) {
                        // Sets netTime directly on the item already held by the adapter, so
                        // notifyItemChanged is needed to redraw that row.
                        adapter.getItem(adIndex)?.let {
                            it.netTime = Singleton.getTimeMillis(data)
                        }
                        adapter.notifyItemChanged(adIndex)
                    } else {
                        toastOnUi("广告时间检测异常")
                    }
                }
            }
        }
    }

    /**
     * First step of the ad chain. Known messages only close the loading dialog, or also grant the
     * reward. A play error is reported and ends the chain. Any other message is treated as a load
     * failure: it is reported and the chain moves on to the TX loader.
     */
    private fun loadKSAD_V() {
        loadKSVideoAd(this@BenefitActivity, 21761000003) { code, msg ->
            when (msg) {
                "广告加载" -> {
                    dismissLoading()
                }

                "广告展示" -> {
                    dismissLoading()
                }

                "奖励发放" -> {
                    dismissLoading()
                    viewModel.benefitClick()
                }

                "跳过" -> {
                    dismissLoading()
                }

                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    reportAdError(code.toString(), msg)
                }

                else -> {
                    reportAdError(code.toString(), msg)
                    loadTxAd_V()
                }
            }
        }
    }

    /**
     * Third step of the chain. Any message not matched here is reported with a provider prefix
     * added to the reason, and the chain then moves on to the TurboAd reward ad.
     */
    private fun loadCSJAd_V() {
        loadCSJVideoAd(this@BenefitActivity, "103143717") { code, msg ->
            when (msg) {
                "广告展示" -> {
                    dismissLoading()
                }

                "奖励发放" -> {
                    dismissLoading()
                    viewModel.benefitClick()
                }

                "关闭" -> {
                    dismissLoading()
                }

                "没看" -> {
                    dismissLoading()
                }

                else -> {
                    reportAdError(code.toString(), "穿山甲广告错误 " + msg)
                    loadVideoAD()
                }
            }
        }
    }


    /**
     * Second step of the chain. An unmatched message starts the CSJ loader first and only then
     * reports the error, so the report never holds up the fallback.
     */
    private fun loadTxAd_V() {
        loadTXVideoAd(this@BenefitActivity, "1174869123215331") { code, msg ->
            when (msg) {
                "广告加载" -> {
                    dismissLoading()
                }

                "广告展示" -> {
                    dismissLoading()
                }

                "广告关闭" -> {
                    dismissLoading()
                }

                "奖励发放" -> {
                    dismissLoading()
                    viewModel.benefitClick()
                }

                else -> {
                    loadCSJAd_V()
                    reportAdError(code.toString(), msg)
                }
            }
        }
    }

    private fun loadVideoAD() {
        // The ad object and its listener are created only once. Later calls reuse them and only
        // call load() again.
        if (mkRewardAd == null) {
            mkRewardAd = TurboAd.createRewardAd(this@BenefitActivity, "48732901", "", "")
            mkRewardAd!!.setAdListener(object : RewardAdListener() {
                override fun onRewardAdLoadSuccess(placementId: String) {
                    TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
                    // The ad is shown as soon as it finishes loading, but only if the SDK reports
                    // it as ready.
                    if (mkRewardAd != null && mkRewardAd!!.isAdReady()) {
                        mkRewardAd!!.show(this@BenefitActivity)
                    }
                }

                // The last step of the chain: on a load error there is no further fallback, so the
                // loading dialog is closed and the user is told to try again.
                override fun onRewardAdLoadError(mkError: MKError?, placementId: String) {
                    dismissLoading()
                    toastOnUi("广告加载失败,请稍后重试")
                    reportAdError(mkError?.errorCode ?: "", mkError?.message ?: "")
                    TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
                    TurboLog.e("onRewardAdLoadError 广告加载失败---" + mkError?.message)
                    TurboLog.e("onRewardAdLoadError 广告加载失败---" + mkError?.errorCode)
                }

                override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                    dismissLoading()
                    TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
                }

                override fun onRewardAdPlayError(mkError: MKError?, placementId: String) {
                    TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
                }

                override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
                }

                override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
                }

                override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                    dismissLoading()
                    TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
                }

                // The TurboAd path grants the reward in onRewardSuccess, the same benefitClick
                // call the other providers make on a reward.
                override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
                    viewModel.benefitClick()
                }
            })
        }

        mkRewardAd!!.load()    }

    /**
     * Every call site passes the provider's error code as the first argument and a message as the
     * second. The device field combines Build.BRAND and Build.MODEL, and the time is the current
     * time formatted by Singleton.getFullTime.
     */
    private fun reportAdError(msg: String, reason: String) {
        viewModel.advertErrorMsg(msg, reason, "2.6.0", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis()))
    }

    override fun onDestroy() {
        super.onDestroy()
        mkRewardAd = null
    }
}

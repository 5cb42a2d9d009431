/*
 * Shows an ad page between reading pages: it fills adGroup with one native ad and offers a
 * rewarded video whose reward goes to ReadBookViewModel. On creation a native chain starts with
 * the NativeExpressAD request. It falls through to a TT feed ad and then to a Ks draw ad, and each
 * step starts only from the previous step's failure callback. Tapping readBookAdTip starts a
 * second chain of reward videos, in the order Ks, Tx, CSJ. A reward calls signWaterSL(1), and a
 * 200 status on waterResult closes the page.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.constant.AppConst
import com.teltavik.pmbook.databinding.ActivityReadAdBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.book.read.ReadBookViewModel
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.toastOnUi
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import java.util.Date

/**
 * Implements SwipeBackAbility.Direction so the swipe-back widget reads its direction from
 * swipeBackDirection.
 */
class ReadAdActivity : VMBaseActivity<ActivityReadAdBinding, ReadBookViewModel>(),
    SwipeBackAbility.Direction {
    override val viewModel by viewModels<ReadBookViewModel>()
    /**
     * Size of adGroup in pixels. Both stay 0 until the runnable posted in initData runs after
     * layout, and loadCSJAd passes them as the accepted image size.
     */
    private var widthPx: Int = 0
    private var heightPx: Int = 0
    /**
     * Holds the loaded TT feed ad so its render listener can fetch the view and onDestroy can
     * destroy it.
     */
    internal var mTTFeedAd: TTFeedAd? = null
    /**
     * View built from the Ks draw ad; it is only added to adGroup, and onDestroy detaches it with
     * adGroup's other children.
     */
    private var mKsInterstitialAd: View? = null
    /**
     * Tx native express view, kept so onDestroy can call destroy on it.
     */
    private var adView: NativeExpressADView? = null
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadAdBinding.inflate(layoutInflater)
    }

    /**
     * initData posts the size capture before loadTxAd starts the chain that may reach loadCSJAd.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initData()
        initClick()
        loadTxAd()
        // Status 200 is the only value handled; any other status leaves the page open.
        viewModel.waterResult.observe(this) {
            when (it.status) {
                200 -> {
                    finish()
                }
            }
        }
    }

    /**
     * "leftText" defaults to an empty string and "battery" to 0; the time shown is the current
     * time formatted by AppConst.timeFormat.
     */
    private fun initData() {
        // Width and height are 0 before the first layout pass, so they are read in a posted
        // runnable.
        binding.adGroup.post {
            widthPx = binding.adGroup.width
            heightPx = binding.adGroup.height
        }
        val leftText = intent.getStringExtra("leftText") ?: ""
        val battery = intent.getIntExtra("battery", 0)
        val currentTime = AppConst.timeFormat.format(Date(System.currentTimeMillis()))
        binding.tvFooterRight.setBattery(battery, currentTime)
        binding.tvFooterLeft.setText(leftText)
    }

    /**
     * The root view and the close button both finish this page; the close button also kills
     * ReadBookActivity through AppManager, so the book closes too.
     */
    private fun initClick() {
        binding.closeAdAndBook.setOnClickListener {
            AppManager.getInstance().killActivity(ReadBookActivity::class.java)
            finish()
        }
        // Setup ad button
        binding.readBookAdTip.setOnClickListener {
            showLoading("广告加载中...")
            loadKSVideoAd()
        }
        binding.rootView.setOnClickListener {
            finish()
        }
    }

    /**
     * Second step of the reward chain, reached from the fallback in loadKSVideoAd. Any message not
     * listed moves on to loadCSJVideoAd first and then reports the code.
     */
    private fun loadTxVideoAd() {
        loadTXVideoAd(this, "YOUR_TX_REWARD_VIDEO_POS_ID", backResult = { code, message ->
            when (message) {
                "广告加载", "广告展示", "广告关闭" -> dismissLoading()
                "奖励发放" -> {
                    dismissLoading()
                    viewModel.signWaterSL(1)
                }

                else -> {
                    loadCSJVideoAd()
                    reportAdError(code, message)
                }
            }
        })
    }

    /**
     * Last step of the reward chain, so nothing follows it. Loading is dismissed on every
     * callback, and only code -1 counts as a normal event; any other code shows a toast and
     * reports.
     */
    private fun loadCSJVideoAd() {
        loadCSJVideoAd(
            this, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", backResult = { code, message ->
                dismissLoading()
                if (code == -1) {
                    // Under code -1, messages not listed here do nothing beyond the dismiss above.
                    when (message) {
                        "奖励发放" -> viewModel.signWaterSL(1)
                        "广告展示", "没看", "关闭" -> dismissLoading()
                    }
                } else {
                    toastOnUi(this@ReadAdActivity, "广告加载失败，请稍后再试")
                    reportAdError(code, message)
                }
            })
    }

    /**
     * Calls the imported loadKSVideoAd helper, which is picked over this member by its argument
     * list, with scene id 0L. Unmatched messages report and then fall back to loadTxVideoAd;
     * "广告播放出错" only shows a toast and reports, with no fallback.
     */
    private fun loadKSVideoAd() {
        loadKSVideoAd(
            this, 0L,
            backResult = { code, message ->
                when (message) {
                    "广告加载", "广告展示", "跳过" -> dismissLoading()
                    "广告播放出错" -> {
                        toastOnUi(this@ReadAdActivity, "广告播放出错")
                        reportAdError(code, message)
                    }

                    "奖励发放" -> {
                        dismissLoading()
                        viewModel.signWaterSL(1)
                    }

                    else -> {
                        reportAdError(code, message)
                        loadTxVideoAd()
                    }
                }
            })
    }

    /**
     * Sends the code and message with the fixed "2.6.0" string, Build.BRAND joined to Build.MODEL
     * with no separator, and the time formatted by Singleton.getFullTime.
     */
    private fun reportAdError(code: Int, message: String) {
        viewModel.advertErrorMsg(
            code, message, "2.6.0", Build.BRAND + Build.MODEL, Singleton.getFullTime(
                System.currentTimeMillis()
            )
        )
    }

    /**
     * First step of the native chain; the loading dialog shown here is dismissed by whichever
     * later callback ends the chain.
     */
    private fun loadTxAd() {
        showLoading("广告加载中...")
        // FULL_WIDTH with AUTO_HEIGHT makes the ad fill adGroup's width and size its own height.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        val nativeExpressAD = NativeExpressAD(
            this,
            adSize,
            "YOUR_TX_NATIVE_EXPRESS_POS_ID",
            object : NativeExpressAD.NativeExpressADListener {
                // loadCSJAd is started before the report is sent, so the next request is already
                // running when the error goes out.
                override fun onNoAD(error: AdError?) {
                    loadCSJAd()
                    reportAdError(error!!.errorCode, "腾讯广告错误 " + error.errorMsg)
                }

                override fun onADLoaded(adList: List<NativeExpressADView?>?) {
                    dismissLoading()
                    // Only the first view is used; it replaces whatever adGroup held and is
                    // rendered after it is attached.
                    if (adList?.size!! > 0) {
                        adView = adList!![0]
                        binding.adGroup.removeAllViews()
                        binding.adGroup.addView(adView)
                        adView?.render()
                    }
                }

                override fun onRenderFail(adView: NativeExpressADView?) {
                    dismissLoading()
                }

                override fun onADExposure(adView: NativeExpressADView?) {

                }

                override fun onRenderSuccess(adView: NativeExpressADView?) {

                }

                override fun onADClicked(adView: NativeExpressADView?) {

                }

                override fun onADClosed(adView: NativeExpressADView?) {

                }

                override fun onADLeftApplication(adView: NativeExpressADView?) {

                }
            })
        // Requests one ad, matching the single view used in onADLoaded.
        nativeExpressAD.loadAD(1)
    }

    /**
     * Second step of the native chain, reached only from onNoAD; its onError moves on to loadKSAd
     * without reporting.
     */
    private fun loadCSJAd() {
        val mAdManager = TTAdSdk.getAdManager()
        // Create TTAdNative instance
        val mTTAdNative = mAdManager.createAdNative(this)
        // Requests one ad, with the widthPx and heightPx captured in initData as the accepted
        // image size.
        val adSlot = AdSlot.Builder().setCodeId("YOUR_CSJ_FEED_CODE_ID").setImageAcceptedSize(widthPx, heightPx)
            .setAdCount(1).build()
        // Request ad and register the load callback
        mTTAdNative?.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                loadKSAd()
            }

            // An empty list dismisses loading and ends the chain here, without falling through to
            // loadKSAd.
            override fun onFeedAdLoad(ad: MutableList<TTFeedAd>) {
                //Get ad data and render ad
                if (ad.size > 0 && ad[0] != null) {
                    mTTFeedAd = ad[0]
                    mTTFeedAd?.setDislikeCallback(
                        this@ReadAdActivity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                                TODO("Not yet implemented")
                            }

                            override fun onSelected(
                                position: Int,
                                value: String?,
                                enforce: Boolean
                            ) {
                                TODO("Not yet implemented")
                            }

                            override fun onCancel() {
                                TODO("Not yet implemented")
                            }
                        }
                    )
                    //获取原生广告材料信息
                    mTTFeedAd?.let {
                        // Only ads whose mediationManager reports isExpress are rendered and
                        // attached; other ads are not shown.
                        val adPatternType = it.mediationManager
                        if (adPatternType != null && adPatternType.isExpress) { //模板广告
                            //render ad
                            it.render()
                            it.setExpressRenderListener(object : MediationExpressRenderListener {
                                override fun onRenderSuccess(
                                    view: View?, width: Float, height: Float, isSuccess: Boolean
                                ) {
                                    // The view is first removed from any earlier parent, because a
                                    // View can have only one parent; loading is dismissed later in
                                    // onAdShow.
                                    val adView = mTTFeedAd?.adView
                                    UIUtils.removeFromParent(adView)
                                    binding.adGroup.removeAllViews()
                                    binding.adGroup.addView(adView)
                                }

                                override fun onRenderFail(
                                    view: View?, message: String?, code: Int
                                ) {
                                    dismissLoading()
                                    toastOnUi(this@ReadAdActivity, "广告加载失败，请稍后再试")
                                    reportAdError(code, "穿山甲广告错误 " + message)
                                }

                                override fun onAdClick() {

                                }

                                override fun onAdShow() {
                                    dismissLoading()
                                }
                            })
                        }
                    }
                } else {
                    dismissLoading()
                }
            }
        })
    }

    /**
     * Last step of the native chain: a Ks draw ad request with scene id 0L and one ad. An error
     * logs, shows a toast and reports, and nothing further is tried; a null or empty list leaves
     * the loading dialog showing.
     */
    private fun loadKSAd() {
        val builder =
            KsScene.Builder(0L)
        val scene = builder.adNum(1).build()
        val loadManager = KsAdSDK.getLoadManager()
        loadManager.loadDrawAd(scene, object : KsLoadManager.DrawAdListener {
            override fun onError(code: Int, msg: String) {
                LogUtils.d("loadVideoAdError", ",$code,$msg")
                dismissLoading()
                toastOnUi(this@ReadAdActivity, "广告加载出错,请退出重试")
                reportAdError(code, "快手广告错误 $msg")
            }

            override fun onDrawAdLoad(adList: MutableList<KsDrawAd>?) {
                if (adList != null && adList.isNotEmpty()) {
                    // getDrawView builds the view with this activity as context; it replaces
                    // adGroup's content before loading is dismissed.
                    mKsInterstitialAd = adList.first().getDrawView(this@ReadAdActivity)
                    binding.adGroup.removeAllViews()
                    binding.adGroup.addView(mKsInterstitialAd)
                    dismissLoading()
                }
            }
        })
    }

    /**
     * The swipe-back widget uses LEFT as the direction that closes this page.
     */
    override fun swipeBackDirection(): SwipeBackDirection {
        return SwipeBackDirection.LEFT
    }

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.e("onDestroyView")
        com.blankj.utilcode.util.LogUtils.e("onDestroyView")
        // Children are removed before the TT and Tx ad objects are destroyed; the Ks draw view is
        // only detached here.
        binding.adGroup.removeAllViews()
        mTTFeedAd?.destroy()
        adView?.destroy()
    }
}

/*
 * Shows an ad page inside the reading screen, or a centered tip instead when the user profile
 * reports a VIP. The fragment shares ReadBookViewModel with its activity and reacts to its
 * userProfileResult. For a non-VIP user on VIP content it requests one NativeExpressAD; if that
 * returns no ad, onNoAD falls back to a TTAdSdk feed ad and reports the failure through
 * advertErrorMsg. Both kinds of ad view are placed in adGroup, and a loading dialog shown before
 * the first request is dismissed on load, error, render failure or ad show. onDestroyView releases
 * whichever ad objects were obtained, and the host drives the footer through setBattery and
 * setLeftText.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.IntRange
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.constant.AppConst
import com.teltavik.pmbook.databinding.FragmentReadBookAdBinding
import com.teltavik.pmbook.ui.book.read.ReadBookViewModel
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import java.util.Date

class AdFragment : VMBaseFragment<ReadBookViewModel>(R.layout.fragment_read_book_ad)
    , NativeExpressAD.NativeExpressADListener {

    private val binding by viewBindingFragment(FragmentReadBookAdBinding::bind)
    /**
     * activityViewModels scopes the model to the host activity, so the profile result observed
     * here is the one the reading screen already holds.
     */
    private val viewModelDelegate: ReadBookViewModel by activityViewModels()
    override val viewModel: ReadBookViewModel
        get() = viewModelDelegate

    /**
     * Holds the view from onADLoaded so that onDestroyView can destroy it.
     */
    private var adView: NativeExpressADView? = null
    /**
     * Width and height of adGroup in pixels, filled by the post in onFragmentCreated. Both stay 0
     * until that runnable runs after layout, and loadCSJAd then uses them as the accepted image
     * size.
     */
    private var widthPx = 0;
    private var heightPx = 0;
    /**
     * Gate for loadTxAd: the request is made only when this is true and the profile's isVip is 0.
     */
    private var contentIsVIP = false
    //信息流广告相关
    var mTTFeedAd: TTFeedAd? = null

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle.
         */
        fun newInstance(): AdFragment {
            val args = Bundle()
            val fragment = AdFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the read until adGroup has been laid out; reading width and height
        // directly here would give 0.
        binding.adGroup.post {
            widthPx = binding.adGroup.width
            heightPx = binding.adGroup.height
        }
        viewModel.userProfileResult.observe(viewLifecycleOwner) {
            // Only a 200 status with data acts; any other result leaves the current views as they
            // are.
            if (it.status == 200 && it.data != null) {
                it.data?.apply {
                    val vip = this.isVip!!
                    // An isVip of 1 hides the ad container, its tip, the text and the outer view,
                    // and shows the centered tip. A value of 0 together with contentIsVIP starts
                    // loading, and any other value changes nothing.
                    if (1 == vip) {
                        binding.adGroup.visibility = View.GONE
                        binding.readBookAdTip.visibility = View.GONE
                        binding.textView.visibility = View.GONE
                        binding.outView.visibility = View.GONE
                        binding.readBookAdTipCenter.visibility = View.VISIBLE
                    }
                    if (contentIsVIP && 0 == vip) {
                        loadTxAd()
                    }
                }
            }
        }


    }

    /**
     * 腾讯广告加载
     */
    private fun loadTxAd() {
        // The dialog stays up across a fallback: onNoAD does not dismiss it, so the feed path in
        // loadCSJAd ends it.
        showLoading("广告加载中...")
        // Full width with automatic height lets the express ad size itself to the container width.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        val nativeExpressAD =
            NativeExpressAD(activity, adSize, "YOUR_GDT_NATIVE_EXPRESS_POS_ID", this)
        // Requests a single ad; the results arrive on this fragment's NativeExpressADListener
        // callbacks.
        nativeExpressAD.loadAD(1)
    }



    /**
     * 信息流广告加载
     */
    private fun loadCSJAd() {

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        //feed广告请求类型参数
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_FEED_CODE_ID") //信息流广告位id
            .setImageAcceptedSize(widthPx, heightPx)
            .setAdCount(1)
            .build()

        //加载信息流广告
        mTTAdNative?.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(errCode: Int, errMsg: String) {
                dismissLoading()
                LogUtils.e("feed load fail, errCode: $errCode, errMsg: $errMsg")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // An empty list ends loading without showing anything.
                if (ads.isNotEmpty() && ads[0] != null) {
                    mTTFeedAd = ads[0]
                    mTTFeedAd?.setDislikeCallback(activity, object :
                        TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {
                            TODO("Not yet implemented")
                        }

                        override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                            TODO("Not yet implemented")
                        }

                        override fun onCancel() {
                            TODO("Not yet implemented")
                        }

                    })
                }else{
                    dismissLoading()
                    return
                }
                //是否为模板广告
                if (mTTFeedAd?.mediationManager?.isExpress == true) {
                    mTTFeedAd?.render()
                    mTTFeedAd?.setExpressRenderListener(object :
                        MediationExpressRenderListener {
                        override fun onRenderSuccess(
                            p0: View?,
                            p1: Float,
                            p2: Float,
                            p3: Boolean
                        ) {
                            LogUtils.d(">>>> ", "p0->" + p0 + ",p1->" + p1 + ",p2->" + p2 + ",p3->" + p3 + " ")
                            val view: View? = mTTFeedAd?.adView
                            // The rendered view is detached from any earlier parent first, because
                            // Android refuses to add a view that already has one.
                            UIUtils.removeFromParent(view)
                            binding.adGroup.removeAllViews()
                            binding.adGroup.addView(view)
                        }

                        override fun onRenderFail(p0: View?, p1: String?,p2: Int) {
                            dismissLoading()
                            toastOnUi("广告加载失败，请稍后再试")
                            // Reports the render failure with its code and message, the device
                            // brand and model joined together, and the formatted current time.
                            viewModel.advertErrorMsg(
                                p2,
                                "穿山甲广告错误 "+p1,
                                "2.6.0",
                                Build.BRAND + Build.MODEL,
                                Singleton.getFullTime(System.currentTimeMillis())
                            )
                        }

                        override fun onAdShow() {
                            // For express feed ads, loading ends when the ad is shown, not when it
                            // loads.
                            dismissLoading()
                        }

                        override fun onAdClick() {
                        }

                    })

                } else {
                    dismissLoading()
                }

            }
        });

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.e("onDestroyView")
        // Clears the container before destroying both ad objects, so no destroyed view remains
        // attached.
        binding.adGroup.removeAllViews()
        mTTFeedAd?.let {
            it.destroy()
        }
        adView?.destroy()

    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroyView")
    }

    override fun onNoAD(p0: AdError?) {
        LogUtils.e("!!!!!", ">>>> p0.msg->"+p0?.errorMsg+"---p0.code"+p0?.errorCode)
        // On no fill the feed ad request starts first, and then the error is reported with the
        // same fields used for a feed render failure.
        loadCSJAd()
        viewModel.advertErrorMsg(
            p0!!.errorCode,
            "腾讯广告错误 "+p0.errorMsg,
            "2.6.0",
            Build.BRAND + Build.MODEL,
            Singleton.getFullTime(System.currentTimeMillis())
        )

    }

    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
        LogUtils.e("!!!!!", ">>>> onADLoaded")
        dismissLoading()
        // The first returned view replaces anything already in adGroup and is then rendered;
        // loading was already dismissed above.
        if (adList!!.size > 0) {
            adView = adList[0]
            binding.adGroup.removeAllViews()
            binding.adGroup.addView(adView)

            adView?.render()
        }
    }

    override fun onRenderFail(p0: NativeExpressADView?) {
        // A render failure only ends loading; no fallback request is made here.
        dismissLoading()
        LogUtils.e("!!!!!", ">>>> onRenderFail")
    }

    override fun onRenderSuccess(p0: NativeExpressADView?) {
        LogUtils.e("!!!!!", ">>>> onRenderSuccess")
    }

    override fun onADExposure(p0: NativeExpressADView?) {
        LogUtils.e("!!!!!", ">>>> onADExposure")
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        LogUtils.e("!!!!!", ">>>> onADClicked")
    }

    override fun onADClosed(p0: NativeExpressADView?) {
        LogUtils.e("!!!!!", ">>>> onADClosed")
    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {
        LogUtils.e("!!!!!", ">>>> onADLeftApplication")
    }

    /**
     * Stamps the footer with the current time, formatted by AppConst.timeFormat, next to the
     * battery level, which is annotated as 1 to 100.
     */
    fun setBattery(@IntRange(from = 1, to = 100) battery: Int) {
        val format = AppConst.timeFormat
        val format1: String = format.format(Date(System.currentTimeMillis()))
        with(binding.tvFooterRight) {
            setBattery(battery, format1)
        }
    }
    /**
     * Sets the left footer text exactly as given.
     */
    fun setLeftText(leftText: String){
        with(binding.tvFooterLeft){
            this.text=leftText
        }
    }

}

/*
 * Opens a short-drama detail screen on top of the DJX SDK. It reads a drama id and a starting
 * episode index from the intent, requests that drama, and then builds a drama-detail widget whose
 * fragment fills fl_container. The widget config wires in several handlers: an unlock listener
 * that shows an UnLockPop before confirming an ad unlock, a custom reward-video path through
 * TTAdSdk, an ad listener that reports verified rewards to the view model, and a custom bottom
 * view. The drama must be set before init runs, which the requestDrama callback ensures, while
 * isRewardArrived is shared between callbacks of the same reward ad.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCsjvideoDetailBinding
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.invisible
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.setLightStatusBar
import com.teltavik.pmbook.utils.toastOnUi

class CSJVideoDetailActivity  : VMBaseActivity<ActivityCsjvideoDetailBinding, VideoViewModel>(){
    /**
     * Set only by the requestDrama callback. initWidget reads it, and when it is still null no
     * widget is built.
     */
    private var drama: DJXDrama? = null
    /**
     * Makes init run its work once, even if the drama callback fires more than once.
     */
    private var isInited = false

    override val binding by lazy { ActivityCsjvideoDetailBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<VideoViewModel>()
    /**
     * Stays null until initWidget creates it from a non-null drama, and onDestroy destroys it.
     */
    private var dpWidget: IDJXWidget? = null
    /**
     * Starts at 1, is replaced by the intent extra, and is later copied onto the fetched drama so
     * the widget opens at that episode.
     */
    private var index = 1
    /**
     * Each failed check returns before initResult, so on a bad id or an unstarted SDK the screen
     * stays empty and no click-result observer is registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setLightStatusBar(false)
        val videoId = intent.getLongExtra("videoId", -1)
        index = intent.getIntExtra("index", 1)
        // -1 is the default passed to getLongExtra, so it means the extra was missing.
        if (videoId == -1L){
            toastOnUi("视频加载错误 -1")
            return
        }
        if(!DJXSdk.isStartSuccess()){
            toastOnUi("视频初始化失败请退出重试")
            return
        }
        // The request is asynchronous, so init runs only when the drama arrives. If the list comes
        // back empty, init never runs and no error is shown.
        requestDrama(videoId){
            drama = it
            init()
        }

        initResult()
    }

    private fun initResult() {
        // clickResult is driven by viewModel.click(8) in the ad listener's onRewardVerify. A toast
        // appears only when checkCode accepts the status and data is non-null.
        viewModel.clickResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let {
                    toastOnUi("领取阅读值成功")
                }
            }
        }
    }

    /**
     * Builds the widget from drama and commits its fragment. It must run after drama is assigned,
     * as requestDrama's callback does.
     */
    private fun init() {
        if (isInited){
            return
        }

        initWidget()
        // If drama was null, dpWidget is null and nothing is committed, yet isInited still becomes
        // true, so later calls do nothing.
        dpWidget?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container,it.fragment).commit()
        }
        isInited = true
    }

    private fun requestDrama(dramaId: Long, result: (DJXDrama) -> Unit) {
        DJXSdk.service()
            .requestDrama(
                listOf(dramaId),
                object : IDJXService.IDJXCallback<List<DJXDrama?>>() {
                    override fun onSuccess(dataList: List<DJXDrama?>?, others: DJXOthers?) {
                        // Only the first element is used. A null list, an empty list or a null
                        // first entry means result is never called.
                        dataList?.takeIf { it.isNotEmpty() }?.firstOrNull()
                            ?.apply {
                                // Overrides the SDK's index with the requested one. For example,
                                // an intent index of 3 makes the drama's index 3, which then goes
                                // to DJXWidgetDramaDetailParams.obtain(it.id, 3, config).
                                this.index = this@CSJVideoDetailActivity.index
                                result(this)
                            }
                    }

                    override fun onError(error: DJXError) {
                        LogUtils.d("CSJVideoDetail","request failed, code = $error")
                        toastOnUi("视频加载失败请退出重试")

                    }
                })
    }



    /**
     * Built lazily and passed to config.listener in initWidget. Its createCustomView supplies the
     * view the SDK places in the container.
     */
    private val dramaDetailListener: IDJXDramaListener by lazy {
        object : IDJXDramaListener() {
            override fun createCustomView(container: ViewGroup?, params: MutableMap<String, Any>?): View? {
                // With no container or no params it returns null, so no custom view is added.
                container ?: return null
                params ?: return null

                // Inflated with attachToRoot false, which leaves attaching the view to the caller
                // of createCustomView.
                val view = LayoutInflater.from(container.context).inflate(R.layout.item_csj_video_bot_layout, container,false)
                val rtvStar = view.findViewById<RadiusTextView>(R.id.rtv_star)
                val rtvLike = view.findViewById<RadiusTextView>(R.id.rtv_like)
                val nextEpisodes = view.findViewById<RadiusTextView>(R.id.next_episodes)
                val videoTitle = view.findViewById<RadiusTextView>(R.id.video_title)
                val videoEpisodes = view.findViewById<RadiusTextView>(R.id.video_episodes)

                // Star and like only flip their local selected state for logged-in users. Nothing
                // is saved, so a newly created view starts unselected.
                rtvStar.setOnClickListener {
                    if (!isLogin()) return@setOnClickListener
                    rtvStar.isSelected = !rtvStar.isSelected
                }

                rtvLike.setOnClickListener {
                    if (!isLogin()) return@setOnClickListener
                    rtvLike.isSelected = !rtvLike.isSelected
                }

                // invisible keeps next_episodes' layout space, whereas gone removes the title and
                // episode views from layout.
                nextEpisodes.invisible()
                videoTitle.gone()
                videoEpisodes.gone()

                return view
            }
        }
    }


    var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
    private fun initWidget() {

        // Builds the config with MODE_COMMON, 5 and an unlock listener that drives both the unlock
        // popup and the custom reward ad.
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON,
            5,
            object : IDJXDramaUnlockListener() {
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    callback: UnlockCallback,
                    p2: MutableMap<String, *>?
                ) {

                    // Asks the view model for a time, then shows a popup that touches outside
                    // cannot dismiss. Both popup actions confirm an ad unlock for the same drama
                    // with 8. The only differences are the sixth argument (false versus true) and
                    // the unlock mode type (UNLOCKTYPE_DEFAULT versus null).
                    viewModel.nextTimeDetail(8){time->
                        XPopup.Builder(this@CSJVideoDetailActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(UnLockPop(this@CSJVideoDetailActivity,time,{
                                callback.onConfirm(
                                    DJXDramaUnlockInfo(
                                        drama.id,
                                        8,
                                        DJXDramaUnlockMethod.METHOD_AD,
                                        false, null, false,
                                        DJXUnlockModeType.UNLOCKTYPE_DEFAULT
                                    )
                                )

                            }){
                                callback.onConfirm(
                                    DJXDramaUnlockInfo(
                                        drama.id,
                                        8,
                                        DJXDramaUnlockMethod.METHOD_AD,
                                        false, null, true,null
                                    )
                                )
                            }).show()

                    }


                }

                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    errCode: UnlockErrorStatus?,
                    map: MutableMap<String, *>?
                ) {
                    // The end of the unlock flow is only logged, whatever the error status.
                    LogUtils.d("unlockFlowEnd", "code: $errCode")
                }

                // Loads a reward video with TTAdSdk and translates its events into adCallback
                // calls: onShow when the ad appears, and onRewardVerify with true or false
                // depending on the outcome.
                override fun showCustomAd(drama: DJXDrama, adCallback: CustomAdCallback) {
                    val adSlot = AdSlot.Builder()
                        .setCodeId("YOUR_REWARD_AD_CODE_ID") //广告位id
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build()

                    TTAdSdk.getAdManager().createAdNative(this@CSJVideoDetailActivity)
                        .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                            override fun onError(code: Int, message: String?) {
                                Log.d("ADTestLog","onError "+code)
                                Log.d("ADTestLog","onError "+message)
                                // A load failure goes to adCallback.onError, and no ad is shown.
                                adCallback.onError()
                            }

                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                                // Resets the flag on each load so a reward from an earlier ad
                                // cannot suppress the failure report on a skip.
                                isRewardArrived = false
                                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                    override fun onAdShow() {
                                        adCallback.onShow("")
                                    }

                                    override fun onAdClose() {
                                    }

                                    override fun onVideoComplete() {
                                        Log.d("ADTestLog","onVideoComplete")
                                    }

                                    override fun onVideoError() {
                                        // A playback error is reported as a failed reward.
                                        adCallback.onRewardVerify(DJXRewardAdResult(false))
                                        Log.d("ADTestLog","onVideoError")
                                    }

                                    override fun onRewardVerify(
                                        rewardVerify: Boolean,
                                        rewardAmount: Int,
                                        rewardName: String,
                                        errorCode: Int,
                                        errorMsg: String
                                    ) {

                                    }

                                    override fun onRewardArrived(
                                        isRewardValid: Boolean,
                                        rewardType: Int,
                                        extraInfo: Bundle
                                    ) {
                                        // Only this callback sets the flag to true, so once a valid reward
                                        // has arrived a later skip no longer reports a failed
                                        // reward to the unlock flow.
                                        isRewardArrived = isRewardValid
                                        adCallback.onRewardVerify(DJXRewardAdResult(isRewardValid))
                                        Log.d("ADTestLog","onRewardArrived "+rewardType)

                                    }

                                    override fun onAdVideoBarClick() {
                                    }

                                    override fun onSkippedVideo() {
                                        // Skipping after a valid reward is ignored. Otherwise the
                                        // skip counts as a failed reward.
                                        if(isRewardArrived){
                                            return
                                        }
                                        adCallback.onRewardVerify(DJXRewardAdResult(false))
                                    }
                                })
                                // The ad is shown as soon as it loads. If ad is null, nothing is
                                // shown and adCallback receives no call at all.
                                ad?.showRewardVideoAd(this@CSJVideoDetailActivity)
                            }

                            override fun onRewardVideoCached() {}
                            override fun onRewardVideoCached(p0: TTRewardVideoAd?) {}
                        })
                }
            })
        // Turns off infinite scrolling so the widget stays within this one drama.
        config.infiniteScrollEnabled(false)
        config.adListener(object : IDJXAdListener(){
            override fun onDJXAdFillFail(map: MutableMap<String, Any>?) {
                super.onDJXAdFillFail(map)
                Log.d("ADTestLog","onDJXAdFillFail $map")
            }

            override fun onDJXAdRequestFail(code: Int, msg: String?, extraInfo: MutableMap<String, Any>?) {
                super.onDJXAdRequestFail(code, msg, extraInfo)
                Log.d("ADTestLog","onDJXAdRequestFail "+code)
                Log.d("ADTestLog","onDJXAdRequestFail "+msg)
            }

            override fun onDJXAdPlayComplete(map: MutableMap<String, Any>?) {
                super.onDJXAdPlayComplete(map)
                Log.d("ADTestLog","onDJXAdPlayComplete")

            }

            // After a verified reward, viewModel.click(8) sends a request whose result initResult
            // observes. The pref CSJVideoStep is set to one minute from now; for example, a
            // current time of 1,000,000 ms stores 1,060,000.
            override fun onRewardVerify(map: MutableMap<String, Any>?) {
                super.onRewardVerify(map)
                Log.d("ADTestLog","onRewardVerify")
                viewModel.click(8)
                putPrefLong("CSJVideoStep",System.currentTimeMillis()+60000)

            }
        })

        // These switches change the SDK's built-in UI: its reward dialog and double-click handling
        // are turned off, while the top info stays visible.
        config.hideRewardDialog(true)
        config.hideTopInfo(false)
        config.hideDoubleClick(true)
        config.listener(dramaDetailListener)
        // The widget is created only when drama is present, using the drama's id and the index
        // copied in requestDrama.
        drama?.let {
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    it.id,
                    it.index,
                    config
                )
            )
        }

    }

   /**
    * Written on each reward-ad load and in onRewardArrived, and read in onSkippedVideo.
    */
   var isRewardArrived = false

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the setLightStatusBar(false) call made when the activity was created, then
        // releases the widget.
        setLightStatusBar(true)
        dpWidget?.destroy()
    }





}

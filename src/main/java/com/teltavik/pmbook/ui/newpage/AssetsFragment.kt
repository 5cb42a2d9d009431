/*
 * Drives an assets screen: it wires buttons that open other activities, asks the shared
 * AssetsViewModel for sign-in, rate, balance and bubble data, and renders each LiveData result
 * once checkCode accepts its status. Signing in and collecting a bubble may need a rewarded video;
 * the code tries loadCSJVideoAd first, falls back to loadTxAd, and from there to loadKSAd,
 * reporting each failure through reportAdError. Because these fallbacks run in asynchronous
 * callbacks, the reward's target travels in the fields signType, index and collectView, which are
 * set before the next ad is requested. onResume issues the data requests, and a successful
 * sign-info result triggers reloads of the rate and the bubble list.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentAssetsBinding
import com.teltavik.pmbook.ui.main.MainFragmentInterface
import com.teltavik.pmbook.ui.newpage.activity.AssetsRateDetailsActivity
import com.teltavik.pmbook.ui.newpage.activity.InviteCodeActivity
import com.teltavik.pmbook.ui.newpage.activity.MyMDActivity
import com.teltavik.pmbook.ui.newpage.activity.MyWalletActivity
import com.teltavik.pmbook.ui.newpage.activity.PlatfromPlanActivity
import com.teltavik.pmbook.ui.newpage.activity.ServiceActivity
import com.teltavik.pmbook.ui.newpage.adapter.AssetsHistogramBottomAdapter
import com.teltavik.pmbook.ui.newpage.adapter.AssetsHistogramCenterAdapter
import com.teltavik.pmbook.ui.newpage.adapter.AssetsHistogramLeftAdapter
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.pop.AdPop
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.viewmodel.AssetsViewModel
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmbook.ui.newpage.weidget.water.WaterModel
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import java.util.Collections

class AssetsFragment() : VMBaseFragment<AssetsViewModel>(R.layout.fragment_assets),
    MainFragmentInterface {
    private val binding by viewBindingFragment<FragmentAssetsBinding>()
    /**
     * activityViewModels scopes the view model to the host activity, so results are shared with
     * anything else in that activity using AssetsViewModel.
     */
    override val viewModel by activityViewModels<AssetsViewModel>()
    lateinit var mAdapterBottom: AssetsHistogramBottomAdapter
    lateinit var mAdapterCenter: AssetsHistogramCenterAdapter
    lateinit var mAdapterLeft: AssetsHistogramLeftAdapter

    var mSignInfoEntity: SignInfoEntity? = null
    /**
     * Copied from the latest sign-info result; when an ad is skipped or closed, a sign call is
     * still made only while this is false.
     */
    var receive = false
    /**
     * Written only by the adverConfigResult observer registered in initData, so it keeps 0 (direct
     * sign) until a bubble list has arrived at least once.
     */
    var signAdverStatus = 0 // 0-直接签到  其他-先看广告再签到

    var page = 1

    /**
     * Bubble index carried into the loadTxAd and loadKSAd callbacks; stays -1 until one of them is
     * called.
     */
    var index = -1

    //广告奖励的用途  1-签到  2-领取泡泡
    var signType = 1

    /**
     * Stores position in the fragment arguments rather than a field, so the value comes back when
     * the system recreates the fragment through the no-argument constructor.
     */
    constructor(position: Int) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        arguments = bundle
    }

    /**
     * Null when no arguments were set; getInt returns 0 if arguments exist without the key.
     */
    override val position: Int?
        get() {
            return arguments?.getInt("position")
        }

    /**
     * Bubble view whose collect animation runs when a fallback ad grants its reward; null for
     * sign-in ads.
     */
    var collectView: View? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        loadGif()

        BarUtils.addMarginTopEqualStatusBarHeight(binding.rllTop)

        binding.llMyMd.setOnClickListener {
            val intent = Intent(requireContext(), MyMDActivity::class.java)
            startActivity(intent)
        }


        binding.llWallet.setOnClickListener {
            val intent = Intent(requireContext(), MyWalletActivity::class.java)
            startActivity(intent)
        }

        binding.tvInvite.setOnClickListener {
            val intent = Intent(requireContext(), InviteCodeActivity::class.java)
            startActivity(intent)
        }


        binding.tvPlatfromPlan.setOnClickListener {
            val intent = Intent(requireContext(), PlatfromPlanActivity::class.java)
            startActivity(intent)
        }
        binding.tvBps.setOnClickListener {
            val intent = Intent(requireContext(), PrivateDealActivity::class.java)
            intent.putExtra("agtType", "8")
            startActivity(intent)
        }

        binding.llToDetails.setOnClickListener {
            val intent = Intent(requireContext(), AssetsRateDetailsActivity::class.java)
            startActivity(intent)
        }

        binding.tvService.setOnClickListener {
            val intent = Intent(requireContext(), ServiceActivity::class.java)
            startActivity(intent)
        }

        // A hidden tvStart means a countdown is running (see the signInfoResult observer), so the
        // tap only shows a toast.
        binding.rflStart.setOnClickListener {
            if (binding.tvStart.visibility == View.GONE) {
                toastOnUi("倒计时结束后可再次开启收益")
                return@setOnClickListener
            }
            if (0 == signAdverStatus) {
                viewModel.sign(2)
            } else {
                XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(
                    AdPop(requireActivity()) {
                        showLoading("广告加载中...")
                        // With code -1 the ad itself ran and msg names the event; any other code
                        // means loading failed and the TX ad is tried next.
                        loadCSJVideoAd(requireActivity(), "103142258") { code, msg ->
                            if (code == -1) {
                                if (msg == "奖励发放") {
                                    toastOnUi("签到成功")
                                    viewModel.sign(1)
                                } else if (msg == "没看") {
                                    dismissLoading()
                                    if (!receive) {
                                        viewModel.sign(1)
                                    }
                                } else {
                                    dismissLoading()
                                }
                            } else {
                                // signType 1 tells the TX and KS callbacks that a granted reward
                                // means sign(1) and not a bubble collect.
                                signType = 1
                                loadTxAd(0, null)
                                // Same report as reportAdError, sent inline with the same fields.
                                viewModel.advertErrorMsg(
                                    code,
                                    msg,
                                    "2.6.0",
                                    Build.BRAND + Build.MODEL,
                                    Singleton.getFullTime(System.currentTimeMillis())
                                )
                            }
                        }
                    }
                ).show()
            }
        }
        // Its result drives the countdown and also triggers the rate and bubble list requests.
        viewModel.getSignInfo()

        // 左侧坐标
        mAdapterLeft = AssetsHistogramLeftAdapter(requireContext())
        mAdapterCenter = AssetsHistogramCenterAdapter(requireContext())
        mAdapterBottom = AssetsHistogramBottomAdapter(requireContext())
        viewModel.assetsBaseRateListResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                binding.rvHorLine.layoutManager = LinearLayoutManager(requireContext())
                // Span count equals the item count, so every bar of the histogram and every bottom
                // label gets its own column in a single row.
                binding.rvHistogram.layoutManager =
                    GridLayoutManager(requireContext(), it.data!!.size)
                binding.rvHorNumber.layoutManager =
                    GridLayoutManager(requireContext(), it.data!!.size)

                binding.rvHorLine.adapter = mAdapterLeft
                binding.rvHistogram.adapter = mAdapterCenter
                binding.rvHorNumber.adapter = mAdapterBottom

                // 倒序显示
                Collections.reverse(it.data!!)
                mAdapterLeft.submitList(it.data!!)
                mAdapterCenter.submitList(it.data!!)
                mAdapterBottom.submitList(it.data!!)
            }
        }

        viewModel.assetsMineRateResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                // Each rate is formatted with finialDouble and shown per hour.
                binding.tvTotalRate.text = "${it.data!!.totalRate.finialDouble()}锚豆积分/h"
                binding.tvBaseRate.text = "${it.data!!.baseRate.finialDouble()}锚豆积分/h"
                binding.tvBubbleRate.text = "${it.data!!.bubbleRate.finialDouble()}锚豆积分/h"
                binding.tvBookFriendRate.text = "${it.data!!.teamRate.finialDouble()}锚豆积分/h"
                binding.tvReadRate.text = "${it.data!!.readRate.finialDouble()}锚豆积分/h"
            }
        }

        viewModel.assetsDetailsResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                val score = it.data!!.score
                // Null score or balance is shown as 0.0 formatted by doubleToDoubleStr.
                binding.tvMyMd.text = doubleToDoubleStr(score ?: 0.0)
                binding.tvEstimatedAllocability.visibility = View.VISIBLE
                binding.tvEstimatedAllocability.text = doubleToDoubleStr(it.data!!.blance ?: 0.0)
            }
        }

        viewModel.signInfoResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                // A good sign-info result refreshes the rate and bubble list, since signing can
                // change both.
                viewModel.getAssetsMineRate()
                viewModel.getAssetsBubbleListRecord()
                mSignInfoEntity = it.data
                receive = mSignInfoEntity!!.receive ?: false

                // When nextTime is empty, neither branch runs and the start button and countdown
                // keep their current visibility.
                if (!TextUtils.isEmpty(mSignInfoEntity!!.nextTime)) {
                    val timeMillis = Singleton.getTimeMillis(mSignInfoEntity!!.nextTime)
                    // Example: a nextTime 90 minutes ahead hides tvStart and starts a 5,400,000 ms
                    // countdown; a past nextTime shows tvStart again.
                    if (timeMillis > System.currentTimeMillis()) {
                        binding.tvStart.gone()
                        binding.tvTextTime.visible()
                        binding.rtvHint.visible()
                        refreshTime(
                            binding.tvStart,
                            binding.tvTextTime,
                            timeMillis - System.currentTimeMillis()
                        )
                    } else {
                        binding.tvTextTime.gone()
                        binding.tvStart.visible()
                        binding.rtvHint.gone()
                    }
                }
            }
        }

        // 泡泡列表
        viewModel.bubbleListResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                initData(it.data!!)
            }
        }

        // 领取泡泡速率
        viewModel.bubbleClickResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                // 更新泡泡
                viewModel.getAssetsBubbleListRecord()
                // 更新速率
                viewModel.getAssetsMineRate()
            }
        }
    }

    private fun loadGif() {
        Glide.with(requireActivity())
            .asGif()
            .load("https://mao-dou.oss-cn-beijing.aliyuncs.com/maodou/filing_documents/icon_welfare_book_img.gif")
            .skipMemoryCache(true)
            .into(binding.ivBookImg)
    }

    /**
     * Turns each entry's nextTime into a WaterModel holding the remaining millis (negative when
     * already due), the absolute time and the bubble index (1 when null), then hands them to
     * waterFlake and sets what a tap on a bubble does.
     */
    private fun initData(data: List<SignInfoEntity>) {
        val collectionModels: MutableList<WaterModel> = ArrayList<WaterModel>()
        for (i in data.indices) {
            val aDefault = data[i]
            val times = System.currentTimeMillis()
            val nextTime = Singleton.getTimeMillis(aDefault.nextTime)
            collectionModels.add(
                WaterModel(
                    "领取速率",
                    nextTime - times,
                    nextTime, aDefault.index ?: 1
                )
            )
        }

        // Posting waits until ivBookImg has been laid out, since setModelList receives that view.
        binding.ivBookImg.post {
            binding.waterFlake.setModelList(collectionModels, binding.ivBookImg, false)
        }
        binding.waterFlake.setOnWaterItemListener { waterModel, view ->
            val pop = AdPop(requireActivity()) {
                val t = System.currentTimeMillis();
                // The absolute time in the model is compared with now at tap time, so a bubble
                // that came due after the list loaded can be collected.
                if ((waterModel.netTime - t) > 0) {
                    toastOnUi("还没到时间")
                } else {
                    // CSJ广告
                    showLoading()
                    loadCSJVideoAd(requireActivity(), "103142258") { code, msg ->
                        if (code == -1) {
                            // Only a granted reward plays the collect animation and sends the
                            // bubble click; that result's observer then reloads bubbles and rate.
                            when (msg) {
                                "奖励发放" -> {
                                    binding.waterFlake.collectAnimator(view)
                                    viewModel.getAssetsBubbleClickRecord(waterModel.index, 1)
                                }
                                "广告展示" -> {
                                    dismissLoading()
                                }
                                "关闭" -> {
                                }
                                "没看" -> {

                                }
                            }
                        } else {
                            // A load failure switches the shared reward target to bubble
                            // collecting before falling back to the TX ad.
                            signType = 2
                            loadTxAd(waterModel.index, view)
                            reportAdError(code, msg)
                        }

                    }
                }
            }
            XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(
                pop
            ).show()
        }

        // These observers are attached each time initData runs; LiveData hands them the latest
        // value when they start observing.
        viewModel.adverConfigResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                signAdverStatus = it.data!!.signAdverStatus ?: 0
            }
        }

        viewModel.totalPerResult.observe(this) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                binding.tvTotalPer.text = it.data ?: ""
            }
        }

    }

    /**
     * Reloads the GIF and re-requests rate, details, sign info, config, total and rate list on
     * every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        loadGif()
        viewModel.getAssetsMineRate()
        viewModel.getAssetsDetails()
        viewModel.getSignInfo()
        viewModel.getMdConfig()
        viewModel.getTotalPer()
        viewModel.getAssetsRateList()
    }


    /**
     * Shows days only above 86,400,000 ms and hours only above 3,600,000 ms; 5,400,000 ms
     * therefore shows hours, minutes and seconds. A positive time starts the countdown, anything
     * else zeroes it at once.
     */
    fun refreshTime(tv_text: TextView, tv_text_time: CountdownView, time: Long) {

        //按剩余时间决定是否显示天和小时
        val dynamicConfig = DynamicConfig.Builder()
            .setShowDays(time > (1000 * 60 * 60 * 24.toLong()))
            .setShowHours(time > (1000 * 60 * 60.toLong()))
        tv_text_time.dynamicShow(dynamicConfig.build())
        if (time > 0) {
            tv_text_time.start(time) // 设置毫秒级时间
            tv_text_time.restart()
        } else {
            tv_text_time.stop()
            tv_text_time.allShowZero() // update dynamic data
        }

        //监听计时结束的位置
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                tv_text_time.stop()
                tv_text_time.allShowZero() // update dynamic data
                tv_text.visibility = View.VISIBLE
                tv_text_time.visibility = View.GONE
            }
        })
    }


    /**
     * 上报广告获取失败原因
     */
    fun reportAdError(code: Int, msg: String) {
        // Sends code, message, device brand and model and the current time to the view model.
        viewModel.advertErrorMsg(
            code,
            msg,
            "2.6.0",
            Build.BRAND + Build.MODEL,
            Singleton.getFullTime(System.currentTimeMillis())
        )
    }


    /**
     * KS广告
     */
    private fun loadKSAd(index: Int, view: View?) {
        // Last step of the ad chain, reached from loadTxAd on failure; its reward branch uses
        // signType to choose between sign(1) and a bubble collect.
        collectView = view
        this.index = index
        requireActivity().loadKSVideoAd(21761000001L) { code, msg ->
            when (msg) {
                "奖励发放" -> {
                    dismissLoading()
                    if (signType == 1) {
                        viewModel.sign(1)
                    } else {
                        binding.waterFlake.collectAnimator(collectView)
                        viewModel.getAssetsBubbleClickRecord(index, 1)
                    }
                }
                "跳过" -> {
                    if (signType == 1) {
                        if (!receive) {
                            viewModel.sign(1)
                        }
                        return@loadKSVideoAd
                    }
                }
                "广告加载" -> {
                    dismissLoading()
                }
                "广告展示" -> {
                    dismissLoading()
                }
                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    reportAdError(code, msg)
                }
                else -> {
                    toastOnUi("广告加载失败，请稍后再试...")
                    dismissLoading()
                    reportAdError(code, msg)
                }
            }
        }
    }

    /**
     * TX广告
     */
    fun loadTxAd(index: Int, view: View?) {
        // Second step of the ad chain; a granted reward signs or collects the bubble according to
        // signType, and any unmatched message hands over to loadKSAd with the same index and view.
        collectView = view
        this.index = index
        requireActivity().loadTXVideoAd("2102875835131095") { code, msg ->
            when (msg) {
                "奖励发放" -> {
                    dismissLoading()
                    if (signType == 1) {
                        viewModel.sign(1)
                    } else {
                        binding.waterFlake.collectAnimator(collectView)
                        viewModel.getAssetsBubbleClickRecord(index, 1)
                    }
                }
                "广告关闭" -> {
                    if (signType == 1) {
                        if (!receive) {
                            viewModel.sign(1)
                        }
                    }
                    dismissLoading()
                }
                "广告加载" -> {

                }
                "广告展示" -> {
                    dismissLoading()
                }
                else -> {
                    loadKSAd(index, view)
                    reportAdError(code, msg)
                }
            }
        }
    }
}

/*
 * Shows the launch screen and decides where the user goes next. On the first launch it shows a
 * user-agreement popup, and accepting that popup runs app initialization, stores "isFirstIn" and
 * moves on. Later launches wait for the sticky "ad_init" event and request a full-screen splash ad
 * at most once per day. Routes that leave after the popup or an ad go through startMainActivity,
 * which picks the main or login screen from "isLogin". The canJump flag is set by onResume and
 * cleared by onPause, so an ad that closes while this screen is in the background defers the jump.
 */
package com.teltavik.pmbook.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.App
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ActivityWelcomeBinding
import com.teltavik.pmbook.ui.config.ConfigViewModel
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.PrivateDealActivity
import com.teltavik.pmbook.ui.newpage.pop.UserDealPop
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.loadSplashAd
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefLong
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefLong
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class WelcomeActivity : AppCompatActivity(), SplashADListener {
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityWelcomeBinding.inflate(layoutInflater) }
    val viewModel: ConfigViewModel by viewModels()
    private var container: ViewGroup? = null
    private val needStartDemoList = true
    private val minSplashTimeWhenNoAD = 2000
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when the screen is resumed and cleared on pause, so next() jumps only while this screen
     * is in the foreground.
     */
    var canJump = false
    private var splashHolder: ImageView? = null

    /**
     * 穿山甲
     */
    private var csjSplashAd: CSJSplashAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        // When the launch only brought an existing task to the front, this copy closes and the
        // screens already running stay in place.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        } else {
            if (getPrefBoolean("isFirstIn")) {
                // Sticky observation delivers the last posted value even if it was posted before
                // this call, and it stops with this activity's lifecycle.
                LiveEventBus.get("ad_init", Boolean::class.java).observeSticky(this, Observer<Boolean> {
                    if (it) {
                        var config = getPrefLong("loadAdTime", 0L)
                        // The stored time is updated before the ad request, so another launch on
                        // the same day skips the ad.
                        if (!Singleton.isTimestampToday(config)) {
                            putPrefLong("loadAdTime", System.currentTimeMillis())
                            checkAndRequestPermission()
                        } else {
                            startMainActivity()
                            overridePendingTransition(R.anim.anim_read_ad_in, R.anim.anim_read_ad_out)
                        }
                    } else {
                        // A false value means ads are not available, so the app continues without
                        // a splash ad.
                        startMainActivity()
                    }
                })
            } else {
                XPopup.Builder(this)
                    .asCustom(UserDealPop(this, "") {
                        // Codes 1 and 2 open the agreement page with agtType "1" or "2" and leave
                        // the popup up, 3 closes this screen, and any other code counts as
                        // acceptance.
                        when (it) {
                            1 -> {
                                val intent = Intent(
                                    this@WelcomeActivity, PrivateDealActivity::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("agtType", "1")
                                startActivity(intent)
                            }

                            2 -> {
                                val intent = Intent(
                                    this@WelcomeActivity, PrivateDealActivity::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("agtType", "2")
                                startActivity(intent)
                            }

                            3 -> {
                                finish()
                            }

                            else -> {
                                // Initialization runs only on acceptance, before the flag is
                                // stored. The safe call skips it if getInstance returns null.
                                App.getInstance()?.firstInit()
                                putPrefBoolean("isFirstIn", true)
                                startMainActivity()
                            }
                        }
                    })
                    .show()
            }
        }
    }

    private var splashAD: SplashAD? = null

    private fun fetchSplashAD(
        activity: Activity?,
        adContainer: ViewGroup?,
        posId: String?,
        adListener: SplashADListener?,
        fetchDelay: Int
    ) {
        LogUtils.e(">>>> 加载广告")
        fetchSplashADTime = System.currentTimeMillis()
        // checkAndRequestPermission passes a fetchDelay of 0. The ad then draws into the given
        // container.
        splashAD = SplashAD(activity, posId, adListener, fetchDelay)
        splashAD?.showFullScreenAd(adContainer)
    }
    private var fetchSplashADTime: Long = 0

    private fun checkAndRequestPermission() {
        // This activity is passed as the listener, so the SplashADListener callbacks below decide
        // when to leave.
        fetchSplashAD(this, binding.flSplash, POS_ID, this, 0)
    }

    val POS_ID = "YOUR_GDT_SPLASH_POS_ID"

    fun getCsjSplashAd(): CSJSplashAd? {
        return csjSplashAd
    }

    fun setCsjSplashAd(csjSplashAd: CSJSplashAd?) {
        this.csjSplashAd = csjSplashAd
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the mediation manager of a CSJ ad that was stored through setCsjSplashAd.
        if (csjSplashAd != null && csjSplashAd!!.mediationManager != null) {
            csjSplashAd!!.mediationManager.destroy()
        }
        //清除handler的mCallbacks、mMessages
        handler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks these key codes as consumed, so Back cannot leave the splash early.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun startMainActivity() {
        if (getPrefBoolean("isLogin")) {
            startActivity(Intent(this, MainActivity::class.java).putExtras())
        } else {
            startActivity(
                Intent(this, LoginActivity::class.java).putExtras()
            )
        }
        // Finishing keeps Back on the next screen from returning here.
        finish()
    }

    override fun onADDismissed() {
        // Dismissal goes through next() rather than jumping directly, so the move waits until the
        // screen is back in the foreground.
        next()
    }

    override fun onNoAD(error: AdError?) {
        Log.i(
            "AD_DEMO",
            java.lang.String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error!!.errorCode, error.errorMsg)
        )
        // With no ad to show, the app continues right away instead of waiting.
        startMainActivity()
    }

    override fun onADPresent() {
        LogUtils.e(">>> onADPresent")
    }

    override fun onADClicked() {
        LogUtils.e(">>> onADClicked")
    }

    override fun onADTick(time: Long) {
        LogUtils.e(">>> onADTick = $time")
    }

    override fun onADExposure() {
        LogUtils.e(">>> onADExposure")
    }

    override fun onADLoaded(loadTime: Long) {
        LogUtils.e(">>> onADLoaded = $loadTime")
    }

    fun loadCSJAd() {
        // On "成功" the ad's view replaces the container's content. "成功展示" and "点击" do nothing,
        // while "关闭" and any other type continue to the next screen.
        loadSplashAd { _, type, csjSplashAd ->
            when (type) {
                "成功" -> {
                    val view: View? = csjSplashAd!!.getSplashView()
                    binding.flSplash.removeAllViews()
                    binding.flSplash.addView(view)
                }

                "成功展示" -> {
                }

                "点击" -> {
                }

                "关闭" -> {
                    startMainActivity()

                }

                else -> {
                    startMainActivity()
                }
            }

        }
    }

    private fun next() {
        // Trace: if the ad closes while the screen is resumed, canJump is already true and the
        // jump happens at once. If a click took the user away first, onPause cleared the flag, so
        // this only sets it, and the later onResume calls next() again to jump.
        if (canJump) {
            if (needStartDemoList) {
                startMainActivity()
            }
            finish()
        } else {
            canJump = true
        }
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // A dismissal that arrived while the screen was paused is carried out here on return.
        if (canJump) {
            next()
        }
        canJump = true
    }
}

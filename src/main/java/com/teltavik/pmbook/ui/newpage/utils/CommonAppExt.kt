/*
 * Adds extension helpers for an Android app: they turn server JSON envelopes with status, msg and
 * data into BaseEntity objects, format counts, load images with Glide, switch view visibility,
 * handle server status codes, and load reward-video ads from three SDKs plus a splash ad. The
 * three JSON parsers work the same way: they read status and msg first, return early when status
 * isn't 200, and otherwise deserialize data with Gson. The ad loaders report through a callback of
 * (resultCode, cause): most lifecycle events pass -1 with a short text, and failures pass the
 * SDK's own code. The Tencent loader keeps its latest ad in the file-level rewardViewAd. The
 * @JvmName wrappers give Java callers plain static forms of the extensions.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.toastOnUi
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * Holds the most recent Tencent reward ad until it closes or fails. Each loadTXVideoAd call replaces it,
 * and onADLoad shows the instance whose listener fired.
 */
private var rewardViewAd: RewardVideoAD? = null

/**
 * 将String的JsonArray转化的data集合
 */
fun <T> String.gsonList(cls: Class<T>): BaseEntity<MutableList<T>> {
    // data starts as an empty list, so a non-200 reply still gives callers a list rather than
    // null.
    val entity = BaseEntity<MutableList<T>>()
    entity.data = mutableListOf()
    val gson = Gson()
    // Malformed JSON, or a root that isn't an object, throws here; a missing status or msg key
    // makes the following asInt or asString fail.
    val jo = JsonParser.parseString(this).asJsonObject
    entity.status = jo["status"].asInt
    entity.msg = jo["msg"].asString
    // On any non-200 status only status and msg are filled. For example, {"status":401,"msg":"x"}
    // returns status 401 with an empty data list, and the "data" key is never read.
    if (entity.status != 200) {
        return entity
    }
    // Each array element is deserialized on its own into cls, in array order.
    for (element in jo.getAsJsonArray("data")) {
        entity.data!!.add(gson.fromJson(element, cls))
    }
    return entity
}

/**
 * 将String的Json转化为data对象
 */
fun <T> String.gsonNormal(cls: Class<T>): BaseEntity<T> {
    val entity = BaseEntity<T>()
    val gson = Gson()
    val jo = JsonParser.parseString(this).asJsonObject
    entity.status = jo["status"].asInt
    entity.msg = jo["msg"].asString
    if (entity.status != 200) {
        return entity
    }
    // Reached only for status 200; otherwise data stays unset. Gson's fromJson returns null for a
    // null element, so a missing "data" key leaves data null.
    entity.data = gson.fromJson(jo["data"], cls)
    return entity
}

/**
 * 将String的Json转化为可为空的data对象
 */
fun <T> String.gsonNormalNull(cls: Class<T>): BaseEntity<T?> {
    val entity = BaseEntity<T?>()
    val gson = Gson()
    val jo = JsonParser.parseString(this).asJsonObject
    entity.status = jo["status"].asInt
    entity.msg = jo["msg"].asString
    if (entity.status != 200) {
        return entity
    }
    // Same path as gsonNormal; the nullable type argument lets a JSON null or missing data pass
    // without a non-null claim.
    entity.data = gson.fromJson(jo["data"], cls)
    return entity
}

@JvmName("gsonListOf")
fun <T> gsonList(json: String, cls: Class<T>): BaseEntity<List<T>> {
    // Re-wraps the result as a List type for Java callers; the same list instance is assigned, not
    // copied.
    val list = json.gsonList(cls)
    return BaseEntity<List<T>>().apply {
        status = list.status
        msg = list.msg
        data = list.data
    }
}

@JvmName("gsonNormalOf")
fun <T> gsonNormal(json: String, cls: Class<T>): BaseEntity<T> = json.gsonNormal(cls)

@JvmName("gsonNormalNullOf")
fun <T> gsonNormalNull(json: String, cls: Class<T>): BaseEntity<T> = json.gsonNormal(cls)

/**
 * The reified forms take the Class from the call-site type argument, so Kotlin callers write
 * gsonList<Foo>(json) without passing a class.
 */
inline fun <reified T> gsonList(json: String): BaseEntity<List<T>> = gsonList(json, T::class.java)

inline fun <reified T> gsonNormal(json: String): BaseEntity<T> = gsonNormal(json, T::class.java)

/**
 * 格式化数值
 */
fun Int.formatCount(): String {
    // Values above 9999 are shown in units of 10,000 with two decimals: 12345 becomes "1.23万",
    // while 9999 stays "9999". String.format uses the default locale, so the decimal separator can
    // vary.
    return if (this > 9999) {
        String.format("%.2f万", this.toDouble() / 10000)
    } else {
        this.toString()
    }
}

fun ImageView.loadRoundImage(mContext: Context, url: String?) {
    // Crops the image to a circle and shows the default circle drawable while the request is
    // pending.
    Glide.with(mContext)
        .load(url) // 图片地址
        .apply(RequestOptions.circleCropTransform()) // 圆形裁剪
        .placeholder(R.mipmap.cicrle_default)
        .into(this)
}

fun ImageView.loadNormalImage(mContext: Context, url: String) {
    Glide.with(mContext).load(url).into(this)
}

fun ImageView.loadNormalImage(mContext: Context, uri: Uri) {
    Glide.with(mContext).load(uri).into(this)
}

fun ImageView.loadNormalImage(mContext: Context, bytes: ByteArray) {
    Glide.with(mContext).load(bytes).into(this)
}

@JvmName("loadNormalImageUrl")
fun loadNormalImage(imageView: ImageView, mContext: Context, url: String?) = imageView.loadNormalImage(mContext, url ?: "")

@JvmName("loadNormalImageBytes")
fun loadNormalImage(imageView: ImageView, mContext: Context, bytes: ByteArray) = imageView.loadNormalImage(mContext, bytes)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
 */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, flag: Boolean) = view.visibleOrGone(flag)

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 校验status错误码
 */
fun Activity.checkCode(code: Int, msg: String): Boolean {
    // Returns true only for 200. A 401 logs the user out and returns false, and any other code
    // shows the server message and returns false.
    when (code) {
        200 -> return true
        // On 401 the session is treated as expired: a toast is shown, login, playback and
        // reading-progress preferences are reset, and the login screen is opened.
        401 -> this.run {
            toastOnUi("登录过期,请重新登录")
            //修改登录
            putPrefBoolean("isLogin", false)
            putPrefBoolean("videoMute", false)
            putPrefBoolean("clearScreen", false)
            // The stored token is cleared, so requests after this carry no old credential.
            putPrefString("token", "")
            //修改阅读进度
            putPrefLong("progress", 0)
            //修改我的视频周期进度
            putPrefInt("videoCircleProgress", 0)
            // The preferences are written before LoginActivity starts, so that screen starts with
            // the logged-out values already stored.
            LoginActivity.start(this)
        }
        else -> {
            this.toastOnUi(msg)
            return false
        }
    }
    // Reached only from the 401 branch, because the other branches return directly.
    return false
}

@JvmName("checkCodeOf")
fun checkCode(activity: Activity, code: Int, msg: String): Boolean = activity.checkCode(code, msg)

/**
 * 提示
 */
fun Context.errTip(msg: String) {
    toastOnUi(msg)
}

@JvmName("errTipOf")
fun errTip(context: Context, msg: String) = context.errTip(msg)

fun Activity.loadCSJVideoAd(
    id: String,
    onCallBack: ((resultCode: Int, cause: String) -> Unit)? = null
) {
    // Requests a portrait reward video whose reward name and amount of 100 are set in the slot.
    TTAdSdk.getAdManager().createAdNative(this)
        .loadRewardVideoAd(
            AdSlot.Builder().setCodeId(id).setOrientation(1) // 竖屏
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardName("签到奖励") // 奖励的名称
                .setRewardAmount(100)  // 奖励的数量
                .build(), // 封装的对象
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtils.d("loadVideoAdError", "$code,${message}")
                    // Load failures forward the SDK code with its message, or "" when the message
                    // is null.
                    onCallBack?.invoke(code, message ?: "")
                }

                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                }

                // The ad is shown as soon as it is cached; the interaction listener is attached
                // right after showRewardVideoAd, so later show, close, reward and skip events
                // reach onCallBack.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    ad!!.showRewardVideoAd(this@loadCSJVideoAd)
                    ad.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() { // 广告展示
                            onCallBack?.invoke(-1, "广告展示")
                        }

                        override fun onAdClose() { // 关闭
                            onCallBack?.invoke(-1, "关闭")
                        }

                        override fun onVideoComplete() {}
                        override fun onVideoError() { // 这个广告加载之后出现了广告展示不出来的这种情况
                            // Uses 1 rather than -1, so the caller can tell a playback failure
                            // from normal progress events.
                            onCallBack?.invoke(1, "广告展示时出错")

                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                        }

                        override fun onRewardArrived(
                            rewardVerify: Boolean,
                            s: Int,
                            bundle: Bundle?
                        ) {
                            // Shows a toast on the UI before telling the caller that the reward
                            // arrived.
                            toastOnUi("奖励已发放")
                            onCallBack?.invoke(-1, "奖励发放")
                        }

                        override fun onSkippedVideo() {
                            onCallBack?.invoke(-1, "没看")
                        }

                        override fun onAdVideoBarClick() {
                        }
                    })
                }

                override fun onRewardVideoCached() {
                }
            }
        )
}

/**
 * 快手广告加载
 */
fun Activity.loadKSVideoAd(id: Long, onCallBack: ((resultCode: Int, cause: String) -> Unit)? = null) {
    // Builds a portrait play config, which is used when the first loaded ad is shown.
    var videoPlayConfig = KsVideoPlayConfig.Builder()
            .showLandscape(false)
            .build()
    val scene = KsScene.Builder(id).build()
    KsAdSDK.getLoadManager().loadRewardVideoAd(
            scene,
            object : KsLoadManager.RewardVideoAdListener {
                override fun onRewardVideoResult(p0: MutableList<KsRewardVideoAd>?) {
                }

                override fun onError(p0: Int, msg: String) {
                    LogUtils.d("loadVideoAdError", "$p0,${msg}")
                    onCallBack?.invoke(p0, "快手广告错误 ${msg}")
                }

                override fun onRewardVideoAdLoad(ksRewardVideoAds: MutableList<KsRewardVideoAd>?) {
                    // The load event is reported before the list is checked, so the caller gets
                    // "广告加载" even when the list is null or empty and nothing is shown.
                    onCallBack?.invoke(-1, "广告加载")
                    if (ksRewardVideoAds == null || ksRewardVideoAds.size <= 0) {
                        return
                    }
                    // Only the first ad in the list is used; its listener is set before
                    // showRewardVideoAd so no event is missed.
                    ksRewardVideoAds[0].setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdClicked() {
                        }

                        override fun onPageDismiss() {
                        }

                        override fun onVideoPlayError(p0: Int, p1: Int) {
                            // Passes the SDK's first error value as resultCode and appends the
                            // second to the cause text.
                            onCallBack?.invoke(p0, "广告播放出错${p1}")
                        }

                        override fun onVideoPlayEnd() {
                        }

                        override fun onVideoPlayStart() {
                            onCallBack?.invoke(-1, "广告展示")
                        }

                        override fun onVideoSkipToEnd(p0: Long) {
                            onCallBack?.invoke(-1, "跳过")
                        }

                        override fun onRewardVerify(p0: MutableMap<String, Any>?) {
                        }

                        override fun onRewardVerify() {
                            onCallBack?.invoke(-1, "奖励发放")
                        }

                        override fun onExtraRewardVerify(p0: Int) {
                        }

                        override fun onRewardStepVerify(p0: Int, p1: Int) {
                        }
                    })
                    ksRewardVideoAds[0].showRewardVideoAd(this@loadKSVideoAd,videoPlayConfig)
                }
            }
    )
}

/**
 * 腾讯广告加载
 */
fun Activity.loadTXVideoAd(
    id: String,
    onCallBack: ((resultCode: Int, cause: String) -> Unit)? = null
) {
    // lateinit lets the listener refer to the ad it is being passed to. The callbacks run only
    // after loadAD, by which time ad is assigned.
    lateinit var ad: RewardVideoAD
    ad = RewardVideoAD(this, id, object : RewardVideoADListener {
        override fun onADLoad() {
            // 广告成功加载后，可以在此处前端设置的条件适时调用showAD
            ad.showAD()
            onCallBack?.invoke(-1, "广告加载")
        }

        override fun onError(adError: AdError?) {
            // Clears the shared reference only if it still points to this ad, so a newer ad from a
            // later call is kept.
            if (rewardViewAd === ad) rewardViewAd = null
            // A null adError would throw here; otherwise its code becomes the resultCode.
            LogUtils.d("loadVideoAdError", ",${adError!!.errorCode},${adError.errorMsg}")
            onCallBack?.invoke(adError.errorCode, "腾讯广告错误 = ${adError.errorMsg}")
        }

        override fun onADShow() {
            onCallBack?.invoke(-1, "广告展示")
        }

        override fun onADExpose() {
        }

        override fun onReward(map: MutableMap<String, Any>?) {
            onCallBack?.invoke(-1, "奖励发放")
        }

        override fun onADClick() {
        }

        override fun onVideoComplete() {
        }

        override fun onADClose() {
            // Uses the same identity check as onError, releasing the reference when this ad
            // closes.
            if (rewardViewAd === ad) rewardViewAd = null
            onCallBack?.invoke(-1, "广告关闭")
        }

        override fun onVideoCached() {
        }


    })
    // Stored before loadAD, so the ad is referenced from file scope while it loads and shows.
    rewardViewAd = ad
    ad.loadAD()
}

@JvmName("loadCSJVideoAdFor")
fun loadCSJVideoAd(activity: Activity, id: String, backResult: ((resultCode: Int, cause: String) -> Unit)? = null) =
    activity.loadCSJVideoAd(id, backResult)

@JvmName("loadKSVideoAdFor")
fun loadKSVideoAd(activity: Activity, id: Long, backResult: ((resultCode: Int, cause: String) -> Unit)? = null) =
    activity.loadKSVideoAd(id, backResult)

@JvmName("loadTXVideoAdFor")
fun loadTXVideoAd(activity: Activity, id: String, backResult: ((resultCode: Int, cause: String) -> Unit)? = null) =
    activity.loadTXVideoAd(id, backResult)

/**
 * 开屏广告
 */
fun Activity.loadSplashAd(onCallBack: ((resultCode: Int, cause: String, ad: CSJSplashAd?) -> Unit)? = null) {
    // Loads a full-screen splash ad for a fixed code id, with the accepted image size set to the
    // screen size; 5000 is passed as the SDK's timeout argument.
    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
    mTTAdNative.loadSplashAd(
        AdSlot.Builder()
            .setCodeId("103245401") // 广告位Id
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight()
            ) // 设置图文拉伸比例
            .build(), object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                // Success is reported with the ad object, so the caller can show it; the show,
                // click and close listener is attached only when the ad is non-null.
                onCallBack?.invoke(-1, "成功", csjSplashAd)
                if (csjSplashAd != null)
                    csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                            onCallBack?.invoke(-1, "成功展示", csjSplashAd)
                        }

                        override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                            onCallBack?.invoke(-1, "点击", csjSplashAd)
                        }

                        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                            // The close event passes the SDK's close value p1 as resultCode
                            // instead of -1.
                            onCallBack?.invoke(p1, "关闭", p0)
                        }
                    })
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                // Load failure reports the SDK code and message with a null ad, then logs both.
                onCallBack?.invoke(error!!.code, error.msg, null)
                com.blankj.utilcode.util.LogUtils.e(">>>> code = ${error!!.code}")
                com.blankj.utilcode.util.LogUtils.e(">>>> msg = ${error.msg}")
            }

            override fun onSplashRenderFail(p0: CSJSplashAd?, error: CSJAdError?) {
                // Render failure is also reported with a null ad, so the caller handles it the
                // same way as a load failure.
                onCallBack?.invoke(error!!.code, error.msg, null)
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
            }
        }, 5000
    )
}

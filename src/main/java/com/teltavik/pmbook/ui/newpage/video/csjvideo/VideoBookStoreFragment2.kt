/*
 * Hosts a DJX SDK draw feed of dramas inside a tab identified by the value argument. If the SDK
 * has started, onViewCreated builds the widget through initDrawWidget and places its fragment into
 * fl_container. An event bus message for this tab then shows or hides that feed. The draw listener
 * opens CSJVideoDetailActivity at the next episode when a video completes, and adds a bottom
 * overlay to each video with its title, episode count and a next-episode button. Lifecycle and
 * visibility callbacks are passed on to the widget fragment and do nothing while the widget is
 * null.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.demo.djx.utils.DefaultAdListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaListener
import com.bytedance.sdk.demo.djx.utils.DefaultDramaUnlockListener
import com.bytedance.sdk.demo.djx.utils.DefaultDrawListener
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi

class VideoBookStoreFragment2 : Fragment() {
    private var djxWidget: IDJXWidget? = null
    /**
     * Tab key matched against event bus messages; it is "1" when there are no arguments or no such
     * entry.
     */
    val value: String
        get() = if (arguments != null) requireArguments().getString("value")
            ?: "1" else "1"
    val name: String?
        get() = if (arguments != null) requireArguments().getString("name") else null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_main_drama, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the SDK has not started, no widget is built, so djxWidget stays null and both the
        // event handler and every lifecycle forward below do nothing.
        if (DJXSdk.isStartSuccess()) {
            init()
        }
        // first: tab value, second: 0 shows the draw feed, anything else hides it
        LiveEventBus.get("STOP_ITEM_VIDEO", Pair::class.java).observe(this@VideoBookStoreFragment2) {
            // Messages carrying another tab's value are ignored.
            if (it.first != value) return@observe
            if (!DJXSdk.isStartSuccess()) return@observe
            // The second element is cast to Number, so a message whose second element is not
            // numeric throws here.
            selectButton = (it.second as Number).toInt()
            if ((it.second as Number).toInt() == 0) {
                djxWidget?.fragment?.onHiddenChanged(false)
            } else {
                djxWidget?.fragment?.onHiddenChanged(true)
            }
        }
    }

    private fun init() {
        initDrawWidget()
        // commitAllowingStateLoss lets the replace run even after this fragment's state has been
        // saved, but then the transaction is not restored with that state.
        if (djxWidget != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, djxWidget!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    private var selectButton = 1
    /**
     * While true, createCustomView builds the overlay below; otherwise the listener's default is
     * used.
     */
    private var isInsertCustomView = true
    private fun initDrawWidget() {
        val from: DJXWidgetDramaDetailParams.DJXDramaEnterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED

        val actionListener: IDJXDrawListener = object : IDJXDrawListener() {
            // Runs when a video finishes and goes straight to the detail screen at the next
            // episode, without the login check the button uses.
            override fun onDJXVideoCompletion(extra: Map<String, Any>?) {
                super.onDJXVideoCompletion(extra)
                if (extra == null) return
                // Values in extra may arrive as Long, another Number or String; a missing or
                // unparsable value becomes 0 for the id and 1 for total and index.
                val id = when (val value = extra["drama_id"]) {
                    is Long -> value
                    is Number -> value.toLong()
                    is String -> value.toLongOrNull() ?: 0L
                    else -> 0L
                }
                val total = when (val value = extra["total"]) {
                    is Int -> value
                    is Number -> value.toInt()
                    is String -> value.toIntOrNull() ?: 1
                    else -> 1
                }
                val index = when (val value = extra["index"]) {
                    is Int -> value
                    is Number -> value.toInt()
                    is String -> value.toIntOrNull() ?: 1
                    else -> 1
                }
                // The next index is capped at total: index 3 of 10 opens episode 4, while index 10
                // of 10 reopens 10. Nothing starts when the fragment has no activity.
                this@VideoBookStoreFragment2.activity?.let {
                    it.startActivity(
                        Intent(it, CSJVideoDetailActivity::class.java).putExtras(
                            "videoId" to id,
                            "index" to if (index + 1 <= total) index + 1 else index
                        )
                    )
                }
            }

            override fun createCustomView(parent: ViewGroup?, extra: Map<String?, Any?>?): View? {
                // Builds the bottom overlay for each video from the same extra fields, with the
                // same fallbacks as onDJXVideoCompletion; a null parent or extra gives no view.
                if (isInsertCustomView) {
                    if (parent == null) return null
                    if (extra == null) return null
                    val id = when (val value = extra["drama_id"]) {
                        is Long -> value
                        is Number -> value.toLong()
                        is String -> value.toLongOrNull() ?: 0L
                        else -> 0L
                    }
                    val total = when (val value = extra["total"]) {
                        is Int -> value
                        is Number -> value.toInt()
                        is String -> value.toIntOrNull() ?: 1
                        else -> 1
                    }
                    val index = when (val value = extra["index"]) {
                        is Int -> value
                        is Number -> value.toInt()
                        is String -> value.toIntOrNull() ?: 1
                        else -> 1
                    }
                    // title is not type-checked; the string template prints whatever object it is
                    // through toString.
                    val title = extra["title"]
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_csj_video_bot_layout, parent, false)
                    val nextEpisodes = view.findViewById<RadiusTextView>(R.id.next_episodes)
                    val allEpisodes = view.findViewById<RadiusTextView>(R.id.all_episodes)
                    val videoTitle = view.findViewById<TextView>(R.id.video_title)
                    val videoEpisodes = view.findViewById<RadiusTextView>(R.id.video_episodes)
                    // The all-episodes button starts hidden; its handler shows a toast and needs
                    // login before opening the drama gallery.
                    allEpisodes.gone()
                    videoTitle.text = "$title"
                    // E.g. total 10 and index 3 reads 共10集,当前3集.
                    videoEpisodes.text = "共${total}集,当前${index}集"
                    allEpisodes.setOnClickListener {
                        toastOnUi("全集")
                        if (!this@VideoBookStoreFragment2.isLogin()) return@setOnClickListener
                        djxWidget?.openDramaGallery()
                    }
                    nextEpisodes.setOnClickListener {
                        // The next-episode tap does nothing more when isLogin is false; otherwise
                        // it opens the detail screen with the index capped at total, as in
                        // onDJXVideoCompletion.
                        if (!this@VideoBookStoreFragment2.isLogin()) return@setOnClickListener
                        this@VideoBookStoreFragment2.activity?.let {
                            it.startActivity(
                                Intent(it, CSJVideoDetailActivity::class.java).putExtras(
                                    "videoId" to id,
                                    "index" to if (index + 1 <= total) index + 1 else index,
                                )
                            )
                        }
                    }
                    return view

                } else {
                    return super.createCustomView(parent, extra)
                }
            }


        }
        // Detail pages opened from the feed use the common unlock-ad mode with the values given
        // here; the bottom offset is the dp_100 dimension converted to pixels.
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_COMMON, 5,
            DefaultDramaUnlockListener(8, null)
        )
        config.setBottomOffset(resources.getDimensionPixelSize(R.dimen.dp_100))
        config.listener(DefaultDramaListener(null))
        config.adListener(DefaultAdListener(null))
        val factory: IDJXWidgetFactory = DJXSdk.factory()
        // The feed starts ads at offset 0 and hides the double-tap like, channel name, close
        // button, drama entry and drama info; actionListener is passed in wrapped in
        // DefaultDrawListener.
        val params = DJXWidgetDrawParams.obtain().apply {
            adOffset(0)
            hideDoubleClickLike(true)
            hideChannelName(true)
            hideClose(true) {}
            hideDramaEnter(true)
            hideDramaInfo(true)
            listener(DefaultDrawListener(actionListener))
            detailConfig(config)
        }
        // init attaches this widget's fragment; the factory is only reached after the start check
        // in onViewCreated.
        djxWidget = factory.createDraw(params)
    }

    override fun onResume() {
        super.onResume()
        // Each forward uses safe calls, so it does nothing before init has run or when the SDK
        // never started.
        djxWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        djxWidget?.fragment?.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the parent's show or hide state down so the feed follows this tab; the event bus
        // handler makes the same call for its own messages.
        djxWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        djxWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

}

/*
 * Opens a web page in a WebView whose address comes from the starting intent's "actUrl" extra,
 * with the stored login token substituted in. The WebView is configured before it is given the
 * final address, and its cache is cleared first. The title bar's left text closes the screen.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityHomeActBinding
import com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.getPrefString

class HomeActActivity: VMBaseActivity<ActivityHomeActBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityHomeActBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeActBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val url =  intent.getStringExtra("actUrl") ?: ""
        val token =  getPrefString("token", "") ?: ""
        val finalUrl=url.replace("{APPTOKEN}",token)
        LogUtils.d("loadUrl","url="+url)
        //设置WebView为可以与Html的js交互，可以执行Html页面的js代码
        binding.actWebView.settings.javaScriptEnabled = true
        //启用 DOM 存储
        binding.actWebView.settings.domStorageEnabled = true
        // 表明 WebView 从网络或从缓存中从新布局页面
        binding.actWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT;
        // 设置是否允许一个没有用户操作的情况下多媒体播放
        binding.actWebView.settings.mediaPlaybackRequiresUserGesture = false;
        // 不允许加载混合内容
        binding.actWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
        // Passing true also removes cached disk files, so the page is fetched again each time.
        binding.actWebView.clearCache(true)
        //加载Url
        binding.actWebView.loadUrl(finalUrl)
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
    }

}

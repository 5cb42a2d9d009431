/*
 * Shows the account settings screen: profile, security, sign-in advert and recommendation toggles,
 * agreement pages, WeChat binding, update checks, cache clearing, account deletion and logout.
 * Click listeners call UserViewModel methods, and LiveData observers registered in
 * onActivityCreated apply the results to the views once checkCode accepts them. The fields
 * isBindWx, customId and isCheckOrClick carry state between those results and later clicks. Update
 * downloads attach their observers lazily through downLoadApk. onResume reloads the user profile
 * each time the screen returns to the foreground.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.data.getAppDb
import com.teltavik.pmbook.databinding.ActivitySetBinding
import com.teltavik.pmbook.lib.dialogs.alert
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.PrivateDealActivity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.pop.DownLoadApKPop
import com.teltavik.pmbook.ui.newpage.utils.DataCleanManager
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.ShareUtils
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefLong
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toastOnUi
import kotlinx.coroutines.launch
import java.io.File

class SetActivity :
    VMBaseActivity<ActivitySetBinding, UserViewModel>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySetBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Holds the bind state from the last profile result; 1 means bound and any other value means
     * unbound, which decides what the WeChat row does when clicked.
     */
    private var isBindWx = 0

    /**
     * Customer id from the advert config result, sent back with every advert change; it stays
     * empty until that result has arrived.
     */
    var customId = ""
    /**
     * Stays 0 for the automatic check at start so a missing update is silent; it becomes 1 after
     * the first button press and is never reset.
     */
    var isCheckOrClick = 0//判断是点击按钮 还是自动检测

    override val viewModel by viewModels<UserViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // Computed once here; only clearCache changes this text afterwards.
        binding.tvCacheSize.text = DataCleanManager.getTotalCacheSize(this)

        binding.rllClearCache.setOnClickListener {
            //清理缓存
            clearCache()
        }

        binding.rtvBaseInfo.setOnClickListener {
            //基本信息
            startActivity<BaseInfoActivity>()
        }

        binding.rtvAccountSafe.setOnClickListener {
            //账号安全
            startActivity<AccountSafeActivity>()
        }

        //获取配置信息
        viewModel.getMdConfig()

        // Selected means the sign-in advert is on. Turning it off goes through a confirm popup and
        // is sent only when the popup returns 1; turning it on is sent at once. The view flips
        // only after adverChangeConfigResult succeeds.
        binding.rtvSignAdvert.setOnClickListener {
            if (binding.rtvSignAdvert.isSelected) {
                XPopup.Builder(this).asCustom(ConfimPop(this, "关闭签到广告，总速率减半", "继续开启", "关闭签到广告") {
                    if (it == 1) {
                        viewModel.changeMdAdverConfig(customId, 0)
                    }
                }).show()

            } else {
                viewModel.changeMdAdverConfig(customId, 1)

            }
        }

        // Kept only in local preferences under this key, defaulting to on; no request is made.
        binding.rtvRecommend.isSelected = this.getPrefBoolean("isRrecommend", true)
        binding.rtvRecommend.setOnClickListener {
            if (binding.rtvRecommend.isSelected) {
                binding.rtvRecommend.isSelected = false
                this.putPrefBoolean("isRrecommend", false)
            } else {
                binding.rtvRecommend.isSelected = true
                this.putPrefBoolean("isRrecommend", true)
            }
        }

        binding.rtvPrivateDeal.setOnClickListener {
            //隐私政策  2
            val privateDeal1 = Intent(this, PrivateDealActivity::class.java)
            privateDeal1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            privateDeal1.putExtra("agtType", "2")
            this.startActivity(privateDeal1)
        }

        binding.rtvUserDeal.setOnClickListener {
            //用户协议 1
            val privateDeal2 = Intent(this, PrivateDealActivity::class.java)
            privateDeal2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            privateDeal2.putExtra("agtType", "1")
            this.startActivity(privateDeal2)
        }

        binding.rtvAbout.setOnClickListener {
            //关于 3
            val privateDeal3 = Intent(this, PrivateDealActivity::class.java)
            privateDeal3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            privateDeal3.putExtra("agtType", "3")
            this.startActivity(privateDeal3)
        }


        binding.rtvFeedBack.setOnClickListener {
            //反馈意见
            startActivity<FeedbackActivity>()
        }

        binding.rtvXkz.setOnClickListener {
            //平台许可证
            startActivity<PlatfromLicenceActivity>()
        }

        binding.rtvPayPwd.setOnClickListener {
            //支付密码
            startActivity<SetPayPwdActivity>()
        }

        binding.rtvRealNameLl.setOnClickListener {
            //实名认证
            startActivity<RealNameActivity>()
        }

        // When unbound, the SDK login starts and the loading dialog stays up until the
        // "wechat_login" event or the authorize result closes it; when bound, CodeSignActivity
        // opens with mType 3.
        binding.rllBindWechat.setOnClickListener {
            if (isBindWx != 1) {
                //绑定微信,调用sdk登录
                showLoading("微信绑定中...")
                ShareUtils.get().login(this, 1000)
            } else {
                startActivity<CodeSignActivity>("mType" to 3)
            }
        }

        // Assumes data is non-null whenever checkCode passes. A null isBindWx counts as unbound,
        // so both the label and the tip show the unbound state.
        viewModel.userProfileResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                isBindWx = it.data!!.isBindWx ?: 0
                binding.bindWxTv.text = if (isBindWx == 1) "解除微信绑定" else "绑定微信"
                binding.bindWechatTip.visibleOrGone(it.data!!.isBindWx == null || it.data!!.isBindWx != 1)

                // The prompt appears if either the real name or the id card is empty.
                if (TextUtils.isEmpty(it.data!!.realName) || TextUtils.isEmpty(it.data!!.idCard)) {
                    binding.tvGoToRealName.text = "去实名"
                } else {
                    binding.tvGoToRealName.text = ""
                }
            }
        }

        // An empty or null code closes the loading dialog here; a non-empty code is sent on, and
        // the authorize result closes the dialog instead.
        observeEvent<String>("wechat_login") { code ->
            if (!code.isNullOrEmpty()) {
                viewModel.authorizeWx(code)
            } else {
                dismissLoading()
            }
        }

        // On success the profile is fetched again so the label and isBindWx reflect the new
        // binding.
        viewModel.authorizeWxResult.observe(this) {
            dismissLoading()
            if (checkCode(this, it.status, it.msg)) {
                binding.bindWechatTip.gone()
                toastOnUi("微信绑定成功")
                viewModel.getUserProfile()
            }
        }

        binding.tvVersion.text = "v2.6.0"

        // Automatic check on entry with false; the button below sends true for the same version.
        viewModel.getNewVersion("2.6.0", false)


        binding.rtvCheckNewVersion.setOnClickListener {
            isCheckOrClick = 1
            viewModel.getNewVersion("2.6.0", true)

        }

        // Four outcomes: no data gives a toast only after a button press; data with showPop false
        // reveals the tip; showPop true with a different version opens the download popup; showPop
        // true with version "2.6.0" gives the up-to-date toast.
        viewModel.newVersionResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                if (it.data != null) {
                    if (it.data!!.showPop) {

                        if (it.data!!.version != "2.6.0") {
                            // The popup is kept in versionPop so the download observers can push
                            // progress into it; choosing position 1 starts the download and
                            // attaches those observers.
                            versionPop = DownLoadApKPop(this, it.data?.appUpdContent
                                    ?: "", it.data?.version
                                    ?: "", it.data?.downloadUrl ?: "") { position, eventUrl ->
                                if (position == 1) {
                                    //下载，去更新
                                    viewModel.downloadFile(eventUrl, "锚豆${it.data!!.version}.apk")
                                    downLoadApk()
                                }
                            }
                            XPopup.Builder(this).asCustom(versionPop).show()
                        } else {
                            toastOnUi("已是最新版本")
                        }
                    } else {
                        binding.checkVersionTip.setVisibility(View.VISIBLE)
                    }
                } else {
                    if (isCheckOrClick == 1) {
                        toastOnUi("已是最新版本")
                    }
                }
            }
        }
        binding.rtvDeleteAccount.setOnClickListener {
            startActivity<DeleteAccountActivity>()
        }

        viewModel.deleteAccountResult.observe(this) {
            checkCode(this, it.status, it.msg)
        }

        // Runs in the view model scope. The stored videos are deleted first, then the login flag,
        // token and playback preferences are reset, and only then does LoginActivity open and this
        // screen finish.
        binding.rtvLogout.setOnClickListener {
            viewModel.viewModelScope.launch {
                val videoDao =
                    getAppDb().videoDao()
                videoDao.deleteAllVideos()

                putPrefBoolean("isLogin", false)
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                putPrefString("token", "")
                putPrefLong("progress", 0)
                putPrefInt("videoCircleProgress", 0)

                startActivity<LoginActivity>()
                finish()
            }
        }

        // Only an explicit 0 leaves the advert toggle unselected; a null status is shown as on.
        viewModel.adverConfigResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                customId = it.data!!.customerId ?: ""
                if (it.data!!.signAdverStatus != null && it.data!!.signAdverStatus == 0) {
                    binding.rtvSignAdvert.setSelected(false)
                } else {
                    binding.rtvSignAdvert.setSelected(true)
                }
            }
        }

        viewModel.adverChangeConfigResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("操作成功")
                // The local state is inverted rather than read from the response, so it relies on
                // each success matching exactly one click.
                binding.rtvSignAdvert.setSelected(!binding.rtvSignAdvert.isSelected)

            }
        }
    }

    var versionPop: DownLoadApKPop? = null

    /**
     * Set on the first download so that later downloads don't register the three observers again.
     */
    private var downloadObserved = false

    fun downLoadApk() {
        if (downloadObserved) return
        downloadObserved = true
        viewModel.downloadProgress.observe(this) { progress ->
            versionPop?.let { versionPop!!.setCurrentProgress(progress!!) }
        }
        viewModel.downloadTotalSize.observe(this) { totalSize ->
            versionPop?.let { versionPop!!.setTotalProgress(totalSize!!) }
        }

        // On success the popup closes and the path in data is handed to installApk; on failure
        // only the message is shown.
        viewModel.downloadResult.observe(this) {
            if (it.success) {
                versionPop?.dismiss()
                installApk(it.data)
            } else {
                toastOnUi(it.msg)
            }
        }
    }

    /**
     * The path is taken relative to filesDir; a null path does nothing and a missing file only
     * shows a toast.
     */
    private fun installApk(filePath: String?) {
        filePath?.let {
            val file = File(filesDir, it)
            if (file.exists()) {
                AppUtils.installApp(file)

            } else {
                toastOnUi("安装文件不存在")
            }
        }

    }


    /**
     * 清理缓存
     */
    private fun clearCache() {
        alert(R.string.clear_cache, R.string.sure_del) {
            okButton {
                //清理缓存
                DataCleanManager.clearAllCache(this@SetActivity)
                // Shows a fixed zero size instead of measuring again after clearing.
                binding.tvCacheSize.text = "0Kb"
                this@SetActivity.toastOnUi(R.string.clear_cache_success)
            }
            noButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile on every resume, so changes made in screens opened from here, such
        // as binding or real-name checks, show up on return.
        viewModel.getUserProfile()
    }
}

/*
 * Lets the user withdraw wallet balance to a bank card, WeChat or Alipay account. Server results
 * arrive through LiveData on the shared WalletViewModel, and observers copy them into fields:
 * balance, bind statuses and the ID front image. The amount watcher and the confirm button's
 * checks then read those fields. Once every check passes, the view model is asked whether a
 * withdrawal password exists, and its answer opens either a password popup that launches
 * StartWithdrawActivity or a prompt to set one. onResume refetches all status data, so changes
 * made on pages this screen opens show up on return.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityWithdrawBinding
import com.teltavik.pmbook.ui.newpage.ImproveRealNameActivity
import com.teltavik.pmbook.ui.newpage.entity.WithdrawTopListEntity
import com.teltavik.pmbook.ui.newpage.pop.ConfimPop
import com.teltavik.pmbook.ui.newpage.pop.PayPwdPop
import com.teltavik.pmbook.ui.newpage.utils.MoneyValueFilter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.ui.widget.scroll.VerticalMarqueeLayout
import com.teltavik.pmbook.utils.FirstChangeLineFilter
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.ShareUtils
import com.teltavik.pmbook.utils.toastOnUi

class WithdrawalActivity : VMBaseActivity<ActivityWithdrawBinding, WalletViewModel>() {

    private val bindingInstance: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }

    private val walletVm:WalletViewModel by viewModels()

    /**
     * Formatted available balance, set by the assets observer; an empty value means "not loaded
     * yet" and is treated as 0 when amounts are compared.
     */
    var blance=""
    override val binding: ActivityWithdrawBinding
        get() = bindingInstance

    override val viewModel: WalletViewModel
        get() = walletVm
    /**
     * URL of the ID-card front image from the user profile; empty means real-name data is missing,
     * so bank and Alipay withdrawals go to the real-name page instead.
     */
    private var imgFront=""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        needEdit()
        // Another screen can post on this bus key to reset the entered amount, for example after a
        // withdrawal finishes.
        LiveEventBus.get("withdraw", Boolean::class.java).observe(this) {
            binding.etMoney.setText("")
        }
        val binding=this.binding

        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }.setOnRightTextClickListener {
            startActivity(Intent(this, WithdrawalRecordActivity::class.java).putExtras())
        }

        binding.etMoney.filters =
            arrayOf<InputFilter>(
                FirstChangeLineFilter(binding.etMoney),
                MoneyValueFilter()
            )


        binding.tvAccountList.setOnClickListener {
            startActivity(Intent(this, AccountListActivity::class.java).putExtras())
        }
        binding.withdrawClear.setOnClickListener {
            binding.etMoney.setText("")
        }
        // Fills in the whole balance; if the balance is still empty there is no text, so the
        // cursor move is skipped.
        binding.withdrawAll.setOnClickListener {
            binding.etMoney.setText(blance)
            if (binding.etMoney.text.isNullOrEmpty()){
                return@setOnClickListener
            }
            binding.etMoney.setSelection(binding.etMoney.text.toString().length)
        }
        binding.etMoney.hint = "请输入提现金额"
        binding.etMoney.setTextSize(15f)
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recomputes the button state and hints on every edit. Example: balance "100.00",
            // input "150" gives 150 > 100, so confirm is disabled, the over-limit hint shows, and
            // "withdraw all" and the available-amount label hide. An empty input counts as 0 but
            // still leaves the button off.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) binding.etMoney.setTextSize(15f) else binding.etMoney.setTextSize(
                    45f
                )
                val money = if (s.toString().isEmpty()) "0" else s.toString()
                // This local shadows the field so that an unloaded balance compares as 0; the
                // field itself keeps its empty value.
                val blance = blance.ifEmpty { "0" }
                binding.rtvConfim.isEnabled =
                    !TextUtils.isEmpty(s.toString()) && money.toDouble() <= blance.toDouble()

                binding.rtvConfim.isSelected =
                    !TextUtils.isEmpty(s.toString()) && money.toDouble() <= blance.toDouble()
                binding.inputMoneyCanWithdraw.visibleOrGone(money.toDouble() > blance.toDouble())
                binding.withdrawAll.visibleOrGone(money.toDouble() <= blance.toDouble())
                binding.withdrawAbleMoney.visibleOrGone(money.toDouble() <= blance.toDouble())

            }
        })

        // Account codes are shared with accountType and selectAccount: 3 is bank, 2 is WeChat, 1
        // is Alipay.
        binding.rtvWithdrawBank.setOnClickListener {
            accountType = 3
            selectAccount(accountType)
        }
        binding.rtvWithdrawWx.setOnClickListener {
            accountType = 2
            selectAccount(accountType)
        }
        binding.rtvWithdrawAli.setOnClickListener {
            accountType = 1
            selectAccount(accountType)
        }


        // The checks run in order and stop at the first failure: empty amount, below 0.5, WeChat
        // above 500, then per-account binding and real-name checks. An unbound WeChat account
        // starts binding rather than just showing a toast.
        binding.rtvConfim.setOnClickListener {
            if (TextUtils.isEmpty(binding.etMoney.text.toString())) {
                toastOnUi("请选择需要提现的金额")
                return@setOnClickListener
            }
            if (binding.etMoney.text.toString().toDouble()<0.5){
                toastOnUi("提现金额不能小于0.5")
                return@setOnClickListener
            }
            if (accountType == 2 && binding.etMoney.text.toString().toDouble()>500){
                toastOnUi("微信提现金额不能大于500")
                return@setOnClickListener
            }
            if (accountType == 1 && aliBindStatus == 0) {
                toastOnUi("支付宝未绑定")
                return@setOnClickListener
            }
            if (accountType == 1 && imgFront.isEmpty()) {
                startActivity(Intent(this, ImproveRealNameActivity::class.java).putExtras())
                return@setOnClickListener
            }
            if (accountType == 2 && wxBindStatus == 0) {
                bindWx()
                return@setOnClickListener
            }
            if (accountType == 3 && bankBindStatus == 0) {
                toastOnUi("银行卡未绑定")
                return@setOnClickListener
            }
            if (accountType == 3 && imgFront.isEmpty()) {
                startActivity(Intent(this, ImproveRealNameActivity::class.java).putExtras())
                return@setOnClickListener
            }
            // The answer arrives in isSetPwdResult below, which decides which popup to show.
            viewModel.signIsSetPwd()
        }
        viewModel.isSetPwdResult.observe(this) {
            // Only a 200 status with a true flag counts as "password set"; every other response
            // falls through to the prompt to set a password.
            if (it.status == 200&& it.data!!)  {
                XPopup.Builder(this)
                    .asCustom(
                        PayPwdPop(this) { type, pwd ->
                            when (type) {
                                // Type 1 carries the entered password, which is forwarded with the
                                // amount and account type; type 3 sends the user to set a
                                // password.
                                1 -> {
                                    startActivity(
                                        Intent(
                                            this,
                                            StartWithdrawActivity::class.java
                                        ).putExtras(
                                            "withdrawMoney" to binding.etMoney.text.toString(),
                                            "pwd" to pwd, "accountType" to accountType
                                        )
                                    )
                                }
                                3 -> {
                                    startActivity(Intent(this, SetPayPwdActivity::class.java).putExtras())
                                }
                            }
                        }
                    ).show()


            } else {
                XPopup.Builder(this).asCustom(
                    ConfimPop(
                        this,
                        "您当前未设置提现密码，是否马上进行设置？",
                        "暂不",
                        "马上设置",
                        "提示"
                    ) {
                        if (it == 1) {
                            startActivity(Intent(this, SetPayPwdActivity::class.java).putExtras())
                        }
                    }
                ).show()
            }
        }

        // onPause removes the marquee views, so each refreshed list clears them again before
        // rebuilding.
        viewModel.topListResult.observe(this){
            if (checkCode(it.status, it.msg)){
                it.data?.let {data->
                    binding.marqueeLayout.removeAllViews()
                    initMarquee(data)
                }
            }
        }
        // Unbind markers are shown only for bank and Alipay; all three statuses are cached for the
        // confirm checks.
        viewModel.getBindStatusResult.observe(this){
            if (checkCode(it.status, it.msg)){
              it.data?.run {
                  binding.withdrawBankUnbind.visibleOrGone(bankBindSatus==0)
                  binding.withdrawAliUnbind.visibleOrGone(aliPayBindSatus==0)
                  bankBindStatus=bankBindSatus
                  wxBindStatus=wxBindSatus
                  aliBindStatus=aliPayBindSatus
              }
            }
        }

        viewModel.withdarwTips()
        viewModel.userProfileResult.observe(this){
            if(checkCode(it.status, it.msg)){
                it.data?.run {
                    imgFront=cardFrontImg?:""
                }
            }
        }
        viewModel.withdarwTipsResult.observe(this){
            if (checkCode(it.status, it.msg))
            binding.tvTip.text=it.data?:""
        }
        viewModel.assetsDetailsResult.observe(this){
            if (it.status==200){
                // A null balance becomes 0.0 before formatting, so after a successful load the
                // field is never empty.
                blance=(it.data!!.blance ?: 0.0).doubleToDoubleStr()
                binding.tvNumber.text=blance
                binding.withdrawAbleMoney.text="可提现金额 ￥$blance"
            }
        }
        // Delivers the result of the WeChat login started in bindWx: a code is sent to the server
        // for binding, while an empty value only hides the loading shown by bindWx.
        LiveEventBus.get("wechat_login", String::class.java).observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.authorizeWx(it)
            } else {
                dismissLoading()
            }
        }
        // On success the bind status is fetched again, so wxBindStatus changes and the next
        // confirm tap skips binding.
        viewModel.authorizeWxResult.observe(this) {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                toastOnUi(
                  "微信绑定成功"
                )
                viewModel.getBindStatus()
            }
        }
    }

    /**
     * Default 3 (bank) matches the account codes above; changed only by the three account buttons.
     */
    var accountType = 3//默认选中银行卡
    private var bankBindStatus=0
    private var wxBindStatus=0
    private var aliBindStatus=0

    /**
     * Shows a loading dialog before launching the login; the wechat_login or authorizeWx observer
     * is what hides it.
     */
    private fun bindWx() {
        if (ShareUtils.get().isWxInstalled(this)) {
            showLoading("微信绑定中...")
            ShareUtils.get().login(this, 1000)
        } else {
            toastOnUi(
                "微信未绑定"
            )
        }
    }

    /**
     * Builds one row per entry, then hands the finished list to the marquee layout.
     */
    private fun initMarquee(data: List<WithdrawTopListEntity>) {
        val inflater = LayoutInflater.from(this)
        val list = mutableListOf<View>()
        for (item in data) {
            list.add(inflateView(inflater, binding.marqueeLayout, item.amount, item.nickName))
        }
        binding.marqueeLayout.setViewList(list)
    }

    /**
     * 填充一个需要显示的View
     */
    private fun inflateView(
        inflater: LayoutInflater?,
        marqueeRoot: VerticalMarqueeLayout,
        amount: String,
        nickName: String
    ): View {
        // Inflated with attachToRoot false, so the marquee layout adds the views itself through
        // setViewList.
        val view = (inflater ?: LayoutInflater.from(this)).inflate(
            R.layout.item_marquee, marqueeRoot, false
        )
        view.findViewById<TextView>(R.id.withdraw_tip_name).text =
            nickName + "成功提现" + amount + "元"
        return view
    }

    /**
     * Refetching here keeps the balance, bind state and real-name image current after returning
     * from binding, real-name or password pages.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserProfile()
        viewModel.getBindStatus()
        viewModel.getTopList()
        viewModel.getBindStatus()
        viewModel.getAssetsDetails()
    }

    /**
     * Stopping the timer and clearing the views pairs with getTopList in onResume, which rebuilds
     * them.
     */
    override fun onPause() {
        super.onPause()
        binding.marqueeLayout.stopTimer() //停止
        binding.marqueeLayout.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.marqueeLayout.destroy()
    }

    /**
     * 选择账号
     * */
    private fun selectAccount(
        type: Int
    ) {
        // Exactly one account button is selected for codes 1 to 3; any other value selects none.
        with(binding) {
            rtvWithdrawBank.isSelected = type == 3
            rtvWithdrawWx.isSelected = type == 2
            rtvWithdrawAli.isSelected = type == 1
        }
    }
    /**
     * Called first in onActivityCreated so that the base layout and the title bar are set up
     * before the listeners are added.
     */
    fun needEdit(){
        findViewById<ConstraintLayout>(R.id.ll_base).fitsSystemWindows=true
        binding.titleBarView.setImmersible(this,true,true,false)
    }
}

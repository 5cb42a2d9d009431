/*
 * Confirms a withdrawal using the intent extras. It fetches the fee breakdown for the amount and,
 * except for WeChat (type 2), the user's accounts of that type. The account list preselects the
 * default account, or else the first one, and records its id; the adapter's tap callback replaces
 * that id. Confirm requires an account id unless the type is WeChat, shows a loading dialog and
 * submits. Success posts true on the "withdraw" event bus channel and closes the screen.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityStartWithdrawBinding
import com.teltavik.pmbook.ui.newpage.adapter.AccountAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.getFeedBack
import com.teltavik.pmbook.utils.toastOnUi

/**
 * Confirms a withdrawal: the amount ("withdrawMoney"), its service charge, what arrives and the
 * account of "accountType" (1 Alipay, 2 WeChat, 3 bank card) it goes to; "pwd" is the withdrawal
 * password the user typed, which the backend checks.
 */
class StartWithdrawActivity : VMBaseActivity<ActivityStartWithdrawBinding, WalletViewModel>() {

    override val viewModel by viewModels<WalletViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityStartWithdrawBinding.inflate(layoutInflater)
    }
    /**
     * Id of the chosen account. It stays empty for WeChat, where no list is shown and confirm does
     * not require one.
     */
    private var accountId = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val money = intent.getStringExtra("withdrawMoney") ?: ""
        val pwd = intent.getStringExtra("pwd") ?: ""
        // A missing type defaults to 3, which is shown as bank card.
        val accountType = intent.getIntExtra("accountType", 3)
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.withdrawMoney.text = "提现金额：￥$money"
        binding.paymentMethod.text = "到账方式：" + when (accountType) {
            1 -> "支付宝"
            2 -> "微信"
            else -> "银行卡"
        }
        val adapter = AccountAdapter(this) { accountId = it.accountId ?: "" }
        binding.paymentMethodRec.layoutManager = LinearLayoutManager(this)
        binding.paymentMethodRec.adapter = adapter
        binding.paymentMethodRec.visibleOrGone(accountType != 2)
        viewModel.accountListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Example: with accounts A (isDefault 0) and B (isDefault 1), B is selected. With
                // no default, A is selected. An empty list selects nothing, so confirm asks the
                // user to pick an account.
                val list = it.data.orEmpty()
                (list.firstOrNull { a -> a.isDefault == 1 } ?: list.firstOrNull())?.let { a ->
                    a.isSelect = 1
                    accountId = a.accountId ?: ""
                }
                adapter.submitList(list)
            }
        }
        viewModel.getFeedBackResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // A missing service charge or received amount is shown as 0.
                binding.serviceChargeTv.text = "￥" + (it.data?.serviceCharge ?: 0.0).doubleToDoubleStr()
                binding.amountReceivedTv.text = "￥" + (it.data?.amountReceived ?: 0.0).doubleToDoubleStr()
            }
        }
        viewModel.withdrawResult.observe(this) {
            // The loading dialog shown by confirm is dismissed on every reply, whether it succeeds
            // or not.
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                toastOnUi("提现申请已提交")
                LiveEventBus.get<Boolean>("withdraw").post(true)
                finish()
            }
        }
        binding.rtvConfim.setOnClickListener {
            if (accountType != 2 && accountId.isEmpty()) {
                toastOnUi("请选择到账账户")
                return@setOnClickListener
            }
            showLoading("提现中...")
            viewModel.withdraw(money, pwd, accountType, accountId)
        }
        viewModel.getFeedBack(money)
        if (accountType != 2) viewModel.getAccountList(accountType)
    }
}

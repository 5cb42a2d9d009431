/*
 * Shows a membership purchase screen: the user's profile and membership state, a grid of
 * privileges and a horizontal list of plans, with a choice of payment method and a pay button.
 * Startup requests privileges and the profile. The profile observer stores the membership flag and
 * only then requests plans, so the button text can say renew or open. The pay button sends the
 * selected plan id, payment method and book id to buyVip. The response is routed to the Alipay or
 * WeChat SDK, and a successful payment reloads the profile and with it the plan list.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityVipBinding
import com.teltavik.pmbook.ui.newpage.adapter.VipRightAdapter
import com.teltavik.pmbook.ui.newpage.adapter.VipTcAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmbook.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmbook.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.toastOnUi

class VipActivity : VMBaseActivity<ActivityVipBinding, UserViewModel>() {

    lateinit var mAdapter: VipTcAdapter
    /**
     * levelPriceId of the selected plan. It is set by both the plan-list observer and the
     * adapter's click callback; while it is empty the pay button refuses to proceed.
     */
    var thaliId = ""
    /**
     * This value is read twice: when buyVip is called and again when its response arrives to pick
     * the SDK.
     */
    var payType = 2    //支付方式，1微信，2支付宝
    /**
     * Starts at 2 and is replaced by the profile's isVip, or 0 if that is null; only 1 makes the
     * button read as a renewal.
     */
    var isVip : Int = 2
    lateinit var mAdapterRight: VipRightAdapter

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityVipBinding.inflate(layoutInflater) }

    override val viewModel: UserViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            this.finish()
        }
        mAdapterRight = VipRightAdapter(this)
        with(binding.rvVipRight) {
            layoutManager = GridLayoutManager(this@VipActivity, 4)
            adapter = mAdapterRight
        }
        // A missing extra is sent to buyVip as an empty string.
        val bookId = intent?.getStringExtra("bookId")
        // Runs when a plan is tapped, e.g. a plan with memberPrice 30 and isVip 1 gives "¥30
        // 确认协议立即续费".
        mAdapter = VipTcAdapter(this) {
            thaliId = it.levelPriceId ?: ""
            binding.rtvOpen.text = "¥${it.memberPrice} 确认协议${if (isVip == 1) "立即续费" else "立即开通"}"
        }
        with(binding.rvVipLst) {
            layoutManager = LinearLayoutManager(this@VipActivity, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        // The plan list is not requested here; the profile observer requests it after isVip is
        // known.
        viewModel.getVipRight()
        viewModel.getUserProfile()
        // The two payment rows act as a radio pair: each click sets payType, selection state and
        // check icon for both rows.
        binding.rflAli.setOnClickListener {
            payType = 2
            binding.rflAli.isSelected = true
            binding.rflWechat.isSelected = false
            binding.ivAliSel.visible()
            binding.ivWechatSel.gone()
        }
        binding.rflWechat.setOnClickListener {
            payType = 1
            binding.rflAli.isSelected = false
            binding.rflWechat.isSelected = true
            binding.ivAliSel.gone()
            binding.ivWechatSel.visible()
        }
        //支付
        binding.rtvOpen.setOnClickListener {
            // The plan check comes before the agreement check, so only one toast shows per click.
            if (TextUtils.isEmpty(thaliId)) {
                toastOnUi("请选择要开通的套餐")
                return@setOnClickListener
            }
            if (!binding.rcbCheckDeal.isChecked) {
                ToastUtils.showShort("请勾选同意特权服务协议")
                return@setOnClickListener
            }
            viewModel.buyVip(thaliId, payType, bookId ?: "")
        }
        //特权
        viewModel.vipRightResult.observe(this) {
            mAdapterRight.setItems(it)
        }
        //套餐列表
        viewModel.vipTcListResult.observe(this) {
            // The first plan of the first group becomes the default selection, so a price and id
            // exist before any tap.
            if (this.checkCode(it.status, it.msg)) {
                it.data!!.first().dtoOutList.first().isSelect = true
                binding.rtvOpen.text = "¥${it.data!!.first().dtoOutList.first().memberPrice} 确认协议${if (isVip == 1) "立即续费" else "立即开通"}"
                thaliId = it.data!!.first().dtoOutList.first().levelPriceId ?: ""
                mAdapter.setItems(it.data!!.first().dtoOutList)
            }
        }
        // Both branches hand the server's payData to the SDK and share the same result handling.
        viewModel.buyVipResult.observe(this) {
            if (this.checkCode(it.status, it.msg)) {
                if (payType == 2) {
                    //支付宝支付
                    PayUtils.getInstance().aliPay(this, it.data!!.payData,
                        object : IPayResult {
                            override fun paySuccess(successMsg: String?) {
                                toastOnUi(successMsg)
                                // Reloading the profile refreshes the membership display and,
                                // through its observer, reloads plans, which resets the selection
                                // to the first plan.
                                viewModel.getUserProfile()
                            }
                            override fun payFail(failMsg: String?) {
                                ToastUtils.showShort(failMsg)
                            }
                        })
                } else {
                    //微信支付
                    WeChatpayUtils.getInstance(this)!!.weChatPay(it.data!!.payData,
                        object : IPayResult {
                            override fun paySuccess(successMsg: String?) {
                                toastOnUi(successMsg)
                                viewModel.getUserProfile()
                            }
                            override fun payFail(failMsg: String?) {
                                ToastUtils.showShort(failMsg)
                            }
                        })
                }
            }
        }
        //是否开通VIP
        viewModel.userProfileResult.observe(this) {
            // Every successful profile load, including the one after payment, triggers
            // getVipTcList.
            if (this.checkCode(it.status, it.msg)) {
                binding.ivHeader.loadNormalImage(this, it.data?.headUrl ?: "")
                binding.tvName.text = it.data?.custName ?: ""
                binding.ivVipBg.visibleOrGone(it.data!!.isVip == 1)
                binding.ivVipTag.visibleOrGone(it.data!!.isVip == 1)
                binding.ivVipHalt.visibleOrGone(it.data!!.isVip == 1)
                this@VipActivity.isVip = it.data!!.isVip ?: 0
                viewModel.getVipTcList()
                if (it.data!!.isVip == 1) {
                    binding.tvVipTime.text = "已开通，${it.data!!.expirationTime}到期"
                } else {
                    binding.tvVipTime.text = "未开通"
                }
            }
        }
        //同意协议
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()
        // The agreement link opens PrivateDealActivity with agtType "6"; LinkMovementMethod above
        // is needed for the click span to receive taps.
        binding.tvDeal.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《会员协议》").setClickSpan(
                ContextCompat.getColor(this, R.color.color_20002C), false
            ) {
                startActivity(
                    Intent(
                        this@VipActivity,
                        PrivateDealActivity::class.java
                    ).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this.putExtra("agtType", "6")
                    })
            }
            .append("的全部内容")
            .create()
    }
}

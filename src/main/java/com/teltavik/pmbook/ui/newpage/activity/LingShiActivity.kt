/*
 * Screen that turns a typed amount of stones into a payout and submits it through WalletViewModel.
 * Each onResume asks the view model for the account data; the getLingshiResult observer copies
 * that data into the fields, fills the labels and reruns calculateMoney. Each edit of queInput
 * recalculates the payout when the amount is within the minimum and the balance. The allocation
 * button repeats those checks plus the remaining allocation count, then calls reikiStoneChange
 * with the amount last priced by calculateMoney. Success refreshes the data and clears the input.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityLingShiBinding
import com.teltavik.pmbook.ui.newpage.utils.MoneyValueFilter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.doubleToFourStr
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmbook.utils.FirstChangeLineFilter
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import java.math.BigDecimal
import java.math.RoundingMode

class LingShiActivity : VMBaseActivity<ActivityLingShiBinding, WalletViewModel>() {

    override val viewModel: WalletViewModel by viewModels()

    override val binding: ActivityLingShiBinding by lazy {
        ActivityLingShiBinding.inflate(layoutInflater)
    }

    //分配次数
    private var allocationCount_: Int = 0

    //当前可以的灵石
    var balance_: Double = 0.0

    //最少可以灵石更改
    var minReikiStoneChange_: Double = 0.0

    //api的单价
    private var unitPrice_: Double = 0.0

    //当前等级比例
    private var circleLevelReward_: Double = 0.0

    //当前等级
    private var circleLevel_: Int = 0

    //下一个等级比例
    private var nextCircleLevelReward_: Double = 0.0

    //当前等级金额
    private var currentLevelMoney: String = ""

    //当前等级名称
    private var circleLevelName_ = ""

    /**
     * Name of the next level, set from the response or "" when null, and used in the boothTv label
     * by calculateMoney.
     */
    private var nextCircleLevelName_ = ""

    //输入灵石数量
    var inputCount = 0.0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.setOnLeftTextClickListener {
                finish()
            }
            lingLengTv.setOnClickListener {
                startActivity(
                    Intent(
                        this@LingShiActivity, ThawLingShiActivity::class.java
                    )
                )
            }
            lingLengCount.setOnClickListener {
                startActivity(
                    Intent(
                        this@LingShiActivity, ThawLingShiActivity::class.java
                    )
                )
            }
            getLingShi.setOnClickListener {
                startActivity(
                    Intent(
                        this@LingShiActivity, PointsActivity::class.java
                    )
                )
            }
            upLevel.setOnClickListener {
                startActivity(
                    Intent(
                        this@LingShiActivity, CircleLeaderActivity::class.java
                    )
                )
            }
            clearInput.setOnClickListener {
                queInput.setText("")
            }
            getCount.setOnClickListener {
                startActivity(
                    Intent(
                        this@LingShiActivity, MyWalletActivity::class.java
                    ).putExtras(Pair("needScroll", true))
                )
            }
            // Checks run in order (allocation count, then minimum, then balance), so only the
            // first failing rule is toasted.
            rtvToAllocation.setOnClickListener {
                if (allocationCount_ > 0) {
                    // Empty text counts as 0.0, so an empty field fails the minimum check whenever
                    // the minimum is above zero.
                    val getCount =
                        if (queInput.text.toString().isEmpty()) 0.0 else queInput.text.toString()
                            .toDouble()
                    if (getCount >= minReikiStoneChange_) {
                        if (getCount <= balance_) {
                            // currentLevelMoney is the string from the last calculateMoney run
                            // that had an in-range input, not a value worked out here.
                            viewModel.reikiStoneChange(
                                getCount,
                                currentLevelMoney,
                                circleLevelReward_,
                                unitPrice_
                            )
                        } else {
                            toastOnUi("灵石数量不足")
                        }
                    } else {
                        toastOnUi("输入的灵石需要≥$minReikiStoneChange_")
                    }
                } else {
                    toastOnUi("分配次数不足")
                }
            }
        }
        // Observers are registered here, before onResume triggers the first fetch, so the first
        // response is not missed.
        initResult()
        initEdit()
    }

    private fun initEdit() {
        binding.apply {
            // Each filter in the array is applied in turn to every edit of the field.
            queInput.filters = arrayOf(
                FirstChangeLineFilter(queInput),
                MoneyValueFilter().setDigits(4)
            )
            queInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear button is shown only while the field has text.
                    clearInput.visibleOrGone(!s.isNullOrEmpty())
                    inputCount = if (s.toString().isEmpty()) 0.0 else s.toString().toDouble()
                    // Out-of-range input leaves the labels and currentLevelMoney at their last
                    // values instead of resetting them.
                    if (inputCount >= minReikiStoneChange_ && inputCount <= balance_) {
                        //计算
                        calculateMoney()
                    }
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here re-reads the limits and balance each time the screen returns to the
        // front, including after the activities started by the buttons here return.
        viewModel.getLingshi()
    }

    private fun initResult() {
        viewModel.reikiStoneChangeResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("操作完成")
                // Refetch first so the balance and allocation count reflect the completed change.
                viewModel.getLingshi()
                // Clearing the text fires afterTextChanged, which sets inputCount to 0.0 and hides
                // the clear button.
                binding.queInput.setText("")
            }
        }
        viewModel.getLingshiResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it?.data?.let {
                    binding.apply {
                        balance_ = it.balance
                        minReikiStoneChange_ = it.minReikiStoneChange
                        unitPrice_ = it.unitPrice
                        circleLevelReward_ = it.circleLevelReward
                        nextCircleLevelReward_ = it.nextCircleLevelReward
                        // A missing allocation count becomes 0, which makes the allocation button
                        // show the not-enough-times toast.
                        allocationCount_ = it.allocationCount ?: 0
                        circleLevel_ = it.circleLevel
                        circleLevelName_ = it.circleLevelName ?: ""
                        nextCircleLevelName_ = it.nextCircleLevelName ?: ""
                        allocationCount.text = it.allocationCount.toString()
                        lingCountTv.text = doubleToFourStr(it.balance)
                        lingMoneyTv.text = "≈" + doubleToFourStr(it.totalPrice) + "元"
                        lingQueCount.text = doubleToFourStr(it.totalBalance)
                        lingLengCount.text = doubleToFourStr(it.lockBalance)
                        // The payout labels show 0 unless the typed amount is in range.
                        circleMoneyTv.text = "您是" + it.circleLevelName + "可分得利润（元）：" + "0"
                        boothTv.text = "成为" + it.nextCircleLevelName + "可分得利润（元）："
                        resultMoneyTv.text = "确认本次分配金额(元)：" + "0"
                        // Reprices any amount already typed against the new limits and rates,
                        // replacing the zero labels when it is in range.
                        calculateMoney()
                    }
                }
            }
        }
    }

    /**
     * Prices the amount in queInput with BigDecimal, reading the fields filled by the fetch
     * observer. It runs only when minReikiStoneChange_ ≤ amount ≤ balance_, with both ends
     * included. It then writes currentLevelMoney, which the allocation button submits, along with
     * the current-level, confirmation and next-level payout labels. Example: unit price 0.5,
     * amount 100 and level reward 12.5 give 12.5/100 = 0.1250, then 0.5 × 100 × 0.1250 = 6.25.
     */
    internal fun calculateMoney() {
        //转化灵石
        val inputStone = binding.queInput.text.toString().run {
            // Empty text is priced as zero, which passes the range check only when the minimum is
            // zero.
            if (isEmpty()) BigDecimal.ZERO else BigDecimal(this)
        }
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes exactly 0.1
        // rather than the binary expansion.
        val minStone = BigDecimal.valueOf(minReikiStoneChange_)
        val maxStone = BigDecimal.valueOf(balance_)
        //灵石价格
        val unitStone = BigDecimal.valueOf(unitPrice_)
        if (inputStone >= minStone && inputStone <= maxStone) {
            binding.apply {
                val currentLevelReward = BigDecimal.valueOf(circleLevelReward_)
                val nextLevelReward = BigDecimal.valueOf(nextCircleLevelReward_)
                // The reward percentage is divided by 100 to four places with HALF_UP (12.345 →
                // 0.1235) before multiplying, and the product is then rounded to two places.
                currentLevelMoney =
                    unitStone.multiply(inputStone).multiply(
                        currentLevelReward.divide(
                            BigDecimal.valueOf(100),
                            4,
                            RoundingMode.HALF_UP
                        )
                    ).setScale(2, RoundingMode.HALF_UP).toPlainString()
                circleMoneyTv.text = "您是" + circleLevelName_ + "可分得利润（元）：" + currentLevelMoney
                boothTv.text =
                    "成为" + nextCircleLevelName_ + "可分得利润（元）："
                resultMoneyTv.text = "确认本次分配金额(元)：" + currentLevelMoney
                // Same formula using the next level's percentage, so the user can compare what the
                // same amount would pay after levelling up.
                upLevelResultMoney.text =
                    unitStone.multiply(inputStone).multiply(
                        nextLevelReward.divide(
                            BigDecimal.valueOf(
                                100
                            ), 4, RoundingMode.HALF_UP
                        )
                    ).setScale(2, RoundingMode.HALF_UP).toPlainString()
            }
        }
    }


}

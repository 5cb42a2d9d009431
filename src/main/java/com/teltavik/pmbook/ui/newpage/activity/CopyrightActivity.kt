package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityCopyrightBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.CopyRightAdapter
import com.teltavik.pmbook.ui.newpage.pop.BuyCopyrightPop
import com.teltavik.pmbook.ui.newpage.pop.CopyightRulePop
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmbook.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmbook.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmbook.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmbook.ui.newpage.viewmodel.CopyrightViewModel
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toastOnUi

class CopyrightActivity : VMBaseActivity<ActivityCopyrightBinding, CopyrightViewModel>() {

    override val viewModel by viewModels<CopyrightViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCopyrightBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: CopyRightAdapter

    /**
     * Current 1-based page. Tab switches, refresh and search reset it to 1. Load-more increments
     * it before the request, and the list observer rolls it back when that request fails.
     */
    private var pageNo = 1

    /**
     * 1-全部版权 2-最新版权 3-我的版权
     */
    private var type = 1

    /**
     * img, bookName and authorName are copied from the row whose buy action fired, just before
     * preOrder. The preOrderResult observer reads them later, so they always hold the last tapped
     * row.
     */
    private var img = ""

    private var bookName = ""

    private var authorName = ""

    private var price = ""

    /**
     * initView assigns the lateinit adapter that the list observer uses, so it runs before
     * initObserver and before the first getCopyrightBook. That first call uses the defaults: empty
     * search key, page 1, current type 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Moves the back button down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener {
            finish()
        }
        selectTab(1)

        viewModel.myCytList(1, false)

        initView()
        initObserver()

        getCopyrightBook()
    }

    private fun initView() {
        binding.include.apply {

            // The "mine" tab (type 3) reloads through myCytList. Other tabs reload page 1 of
            // getCopyrightBook with the trimmed search text.
            copyrightRefresh.setOnRefreshListener {
                pageNo = 1
                if (type != 3)
                    getCopyrightBook(copyrightEtContent.text.toString().trim(), 1)
                else
                    viewModel.myCytList(pageNo)
            }

            copyrightRefresh.setOnLoadMoreListener{
                // The page is advanced before the request, so the observer can see pageNo greater
                // than 1 and append instead of replace.
                pageNo++
                if (type != 3)
                    getCopyrightBook(copyrightEtContent.text.toString().trim(), pageNo)
                else
                    viewModel.myCytList(pageNo)
            }

            copyrightRule.setOnClickListener {
                viewModel.rulePop()
            }

            copyrightCopyrightTv.setOnClickListener {
                startToCopyrightDetail()
            }

            copyrightCopyrightCount.setOnClickListener {
                startToCopyrightDetail()
            }

            copyrightRec.layoutManager = LinearLayoutManager(this@CopyrightActivity)
            // The callback receives the tapped row and a copy count. It caches the row's display
            // data for the purchase popup and then requests a pre-order.
            adapter = CopyRightAdapter(this@CopyrightActivity) { result, copyNumber ->
                img = result.bookCover
                bookName = result.bookTitle
                authorName = result.authorName
                price = result.thisPrice
                viewModel.preOrder(result.copyId, copyNumber)
            }

            // Starts ReadBookActivity with the bookId as "bookUrl". Then, 10 ms later, it starts
            // BookInfoActivity for the same bookId, so both screens are launched in that order.
            adapter.setOnItemClickListener { ad, view, i ->
                val intent = Intent(this@CopyrightActivity, ReadBookActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("bookUrl", ad.items[i].bookId)
                this@CopyrightActivity.startActivity(intent)
                view.postDelayed({
                    this@CopyrightActivity.startActivity(
                        BookInfoActivity::class,
                        "bookId" to ad.items[i].bookId
                    )
                }, 10)
            }

            copyrightMy.setOnClickListener{
                // Each tab handler sets adapter mode, tab look, type and pageNo = 1 before the
                // request. The list observer then sees page 1 and replaces the list rather than
                // appending.
                adapter.setRecType(3)
                selectTab(3)
                type = 3
                pageNo = 1
                viewModel.myCytList(pageNo)

            }

            copyrightNew.setOnClickListener {
                adapter.setRecType(2)
                selectTab(2)
                type = 2
                pageNo = 1
                getCopyrightBook(copyrightEtContent.text.toString().trim(), 1)
            }

            copyrightAll.setOnClickListener {
                adapter.setRecType(1)
                selectTab(1)
                type = 1
                pageNo = 1
                getCopyrightBook(copyrightEtContent.text.toString().trim(), 1)
            }

            // Search always loads page 1 of the current type. selectTab hides the search bar on
            // the "mine" tab.
            copyrightRtvSearch.setOnClickListener {
                pageNo = 1
                getCopyrightBook(copyrightEtContent.text.toString().trim())
            }

            copyrightRec.addItemDecoration(DividerItemDecoration(this@CopyrightActivity, DividerItemDecoration.VERTICAL))
            copyrightRec.adapter = adapter
        }
    }

    /**
     * Page size is sent as "10", matching the size < 10 end-of-data check in the list observer.
     * For example, pageNo 2 on tab 2 sends ("key", "2", "10", "2").
     */
    private fun getCopyrightBook(searchKey: String = "",pageNo: Int = 1) {
        viewModel.getCopyrightBook(searchKey,pageNo.toString(), "10", type.toString())
    }

    private fun initObserver() {

        viewModel.rulePopResult.observe(this){
            // The popup opens only when checkCode accepts the status. Null data becomes empty rule
            // text.
            if (checkCode(it.status, it.msg)) {
                XPopup.Builder(this).asCustom(CopyightRulePop(this, it.data ?: "")).show()
            }
        }

        // The second purchase step: a successful buy returns payType and payData, which callPay
        // passes to the matching payment SDK.
        viewModel.buyBookCtyResult.observe(this){
            if (checkCode(it.status, it.msg)) {
               it.data?.let{
                   callPay(it.payType, it.payData)
               }
            }
        }

        // Combines the cached row data with the server's order price, authorization number, order
        // number and "start-expiration" period. Confirming in the popup calls buyBookCty with the
        // chosen payType.
        viewModel.preOrderResult.observe(this){
            if (checkCode(it.status, it.msg)) {
                it.data?.let{ data ->
                    XPopup.Builder(this).asCustom(
                            BuyCopyrightPop(
                                    img, bookName, authorName, data.orderPrice, data.authorizationNumber,
                                    data.orderNumber, "${data.startTime}-${data.expirationTime}", this,
                                    data.recType
                            ) { payType, authorizationNumber, orderNumber ->
                                viewModel.buyBookCty(authorizationNumber, orderNumber, payType)
                            }
                    ).show()
                }
            }
        }

        // Shows the server total in the "mine" tab label. For example, total 3 gives "我的版权(3)".
        viewModel.myCopyRightDetailResult.observe(this){
            if (checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    binding.include.copyrightMy.text =
                            "我的版权(" + data.total + ")"
                }
            }
        }

        viewModel.copyRightBooksResult.observe(this){
            val ok = checkCode(it.status, it.msg)
            // A failed check or null data must still stop the spinner. A failed load-more also
            // undoes the increment, so with pageNo 3 failing the next swipe requests page 3 again.
            // The pageNo > 1 guard keeps it from going below 1.
            if (!ok || it.data == null) {
                val refresh = binding.include.copyrightRefresh
                if (refresh.isRefreshing) {
                    refresh.finishRefresh()
                } else if (refresh.isLoading) {
                    if (pageNo > 1) pageNo--
                    refresh.finishLoadMore()
                }
            }
            if (ok) {
                val include = binding.include
                include.apply {
                    it.data?.let { result ->
                        if (pageNo == 1) {
                            adapter.submitList(result.list)
                            copyrightRefresh.setNoMoreData(false)
                        }else{
                            adapter.addAll(result.list)
                        }

                        if (copyrightRefresh.isRefreshing){
                            copyrightRefresh.finishRefresh()
                        }else if (copyrightRefresh.isLoading){
                            copyrightRefresh.finishLoadMore()
                        }

                        // A short page means the end, because page size is 10. For example, 4
                        // items sets the footer to no more data and disables further load-more.
                        if(result.list.size < 10){
                            copyrightRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }

    /**
     * position is 1 to 3, the same codes as type. The active tab gets the dark color and a visible
     * underline. Inactive underlines turn invisible, keeping their space, and the search bar is
     * removed entirely on tab 3.
     */
    private fun selectTab(position: Int) {
        binding.include.apply {
            copyrightAll.setTextColor(if (position == 1) ContextCompat.getColor(this@CopyrightActivity,R.color.ff121313) else ContextCompat.getColor(this@CopyrightActivity,R.color.ff666666))
            copyrightNew.setTextColor(if (position == 2) ContextCompat.getColor(this@CopyrightActivity,R.color.ff121313) else ContextCompat.getColor(this@CopyrightActivity,R.color.ff666666))
            copyrightMy.setTextColor(if (position == 3) ContextCompat.getColor(this@CopyrightActivity,R.color.ff121313) else ContextCompat.getColor(this@CopyrightActivity,R.color.ff666666))

            copyrightAllLine.visibleOrInvisible(position == 1)
            copyrightNewLine.visibleOrInvisible(position == 2)
            copyrightMyLine.visibleOrInvisible(position == 3)

            copyrightRclSearch.visibleOrGone(position != 3)
        }
    }

    /**
     * 版权信息详情页
     */
    private fun startToCopyrightDetail() {
        // Passes whatever text the count view shows at that moment as the "count" extra.
        val intent = Intent(this@CopyrightActivity, CopyrightInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("count", binding.include.copyrightCopyrightCount.text.toString())
        this@CopyrightActivity.startActivity(intent)
    }

    /**
     * 调用支付
     *
     * @param payType 支付方式
     * @param order   支付信息
     */
    private fun callPay(payType: Int, order: String) {
        // payType 2 goes to Alipay through PayUtils, and any other value goes to WeChat Pay. In
        // both cases, success calls myCytList(1, false), the same request that sets the "mine" tab
        // count label at startup, and failure only shows a toast.
        if (payType == 2) {
            PayUtils.getInstance().aliPay(this@CopyrightActivity, order, object : IPayResult {
                override fun paySuccess(successMsg: String?) {
                    toastOnUi(successMsg.toString())
                    viewModel.myCytList(1, false)
                }

                override fun payFail(failMsg: String?) {
                    ToastUtils.showShort(failMsg)
                }
            })
        } else {
            WeChatpayUtils.getInstance(this@CopyrightActivity)!!.weChatPay(order, object : IPayResult {
                override fun paySuccess(successMsg: String?) {
                    toastOnUi(successMsg.toString())
                    viewModel.myCytList(1, false)
                }

                override fun payFail(failMsg: String?) {
                    ToastUtils.showShort(failMsg)
                }
            })
        }
    }

}

package com.teltavik.pmbook.ui.newpage.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentCopyrightBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.activity.CopyrightInfoActivity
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
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/**
 * The listeners and the observers share the mutable fields below, so a response is read against
 * whatever tab, page and item are current when it arrives.
 */
class CopyrightFragment : VMBaseFragment<CopyrightViewModel>(R.layout.fragment_copyright) {
    private val binding by viewBindingFragment(FragmentCopyrightBinding::bind)

    override val viewModel by viewModels<CopyrightViewModel>()

    private lateinit var adapter: CopyRightAdapter
    /**
     * Load-more raises this before it sends a request, and a failed load-more lowers it again. The
     * list observer reads it to choose between replacing the list (page 1) and appending to it.
     */
    private var pageNo = 1
    private var type = 1    // 选中的标签: 1.全部 2.新 3.我的
    /**
     * These hold the cover, title and author of the last item whose buy button was tapped. The
     * pre-order popup reads them when the response arrives, so a later tap overwrites what an
     * earlier pending response will show.
     */
    private var img = ""
    private var bookName = ""
    private var authorName = ""
    private var price = ""
    private var count = 0

    companion object {
        fun newInstance(): CopyrightFragment {
            return CopyrightFragment()
        }
    }

    /**
     * Setup marks tab 1 as selected and requests the "mine" list once. It then wires the
     * listeners, sets up the RecyclerView, registers the observers, and last loads page 1 of the
     * "all" list with an empty search name.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        selectTab(1)
        viewModel.myCytList(1, false)
        binding.copyrightRefresh.setOnRefreshListener {
            pageNo = 1
            // Tabs 1 and 2 reload page 1 using the current search text. Tab 3 goes through
            // myCytList instead, since the search bar is hidden on that tab.
            if (type != 3) {
                getCopyrightBook(binding.copyrightEtContent.text.toString().trim(), 1)
            } else {
                viewModel.myCytList(pageNo)
            }
        }
        binding.copyrightRefresh.setOnLoadMoreListener {
            // The page number is raised before the request. For example, with two pages loaded the
            // request asks for page 3, and the failure branch of the list observer drops it back
            // to 2.
            pageNo += 1
            if (type != 3) {
                getCopyrightBook(binding.copyrightEtContent.text.toString().trim(), pageNo)
            } else {
                viewModel.myCytList(pageNo)
            }
        }
        binding.copyrightRule.setOnClickListener {
            viewModel.rulePop()
        }
        binding.copyrightCopyrightTv.setOnClickListener {
            startToCopyrightDetail()
        }
        binding.copyrightCopyrightCount.setOnClickListener {
            startToCopyrightDetail()
        }
        binding.copyrightRec.layoutManager = LinearLayoutManager(context)
        // The buy button saves the item's display fields and asks for a pre-order. The copyId and
        // adapter position go to the view model.
        adapter = CopyRightAdapter(requireContext()) { data, position ->
            img = data.bookCover
            bookName = data.bookTitle
            authorName = data.authorName
            price = data.thisPrice
            viewModel.preOrder(data.copyId, position)
        }
        // A tap starts ReadBookActivity, passing the item's bookId as "bookUrl". Ten milliseconds
        // later it also starts BookInfoActivity with the same id, so that screen opens after the
        // reader.
        adapter.setOnItemClickListener { mAdapter, view, position ->
            val intent = Intent(requireContext(), ReadBookActivity::class.java)
            intent.putExtra("bookUrl", mAdapter.items[position].bookId)
            startActivity(intent)
            // The delay uses the tapped row's view, and position is read again inside the
            // runnable.
            view.postDelayed({
                 startActivity(
                    BookInfoActivity::class,
                    "bookId" to mAdapter.items[position].bookId
                )
            }, 10)

        }
        // Each tab click sets the adapter's display mode, restyles the tabs, stores type and
        // resets paging to page 1 before it fetches. The "mine" tab fetches through myCytList
        // rather than getCopyrightBook.
        binding.copyrightMy.setOnClickListener {
            adapter.setRecType(3)
            selectTab(3)
            type = 3
            pageNo = 1
            viewModel.myCytList(pageNo)
        }
        binding.copyrightNew.setOnClickListener {
            adapter.setRecType(2)
            selectTab(2)
            type = 2
            pageNo = 1
            getCopyrightBook(binding.copyrightEtContent.text.toString().trim(), pageNo)
        }
        binding.copyrightAll.setOnClickListener {
            adapter.setRecType(1)
            selectTab(1)
            type = 1
            pageNo = 1
            getCopyrightBook(binding.copyrightEtContent.text.toString().trim(), pageNo)
        }
        // Search always fetches page 1 with the current tab's type; load-more and refresh send the
        // search text too.
        binding.copyrightRtvSearch.setOnClickListener {
            pageNo = 1
            getCopyrightBook(binding.copyrightEtContent.text.toString().trim())
        }
        binding.copyrightRec.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.copyrightRec.adapter = adapter
        initObserver()
        getCopyrightBook()
    }

    /**
     * The page number and a page size of "10" are sent as strings, together with the current tab's
     * type. That page size has to match the size-below-10 check in the list observer, which
     * decides when there is no more data.
     */
    private fun getCopyrightBook(bookName: String = "", pageNo: Int = 1) {
        viewModel.getCopyrightBook(bookName, pageNo.toString(), "10", type.toString())
    }

    private fun initObserver() {
        // A null rule text still opens the popup, with an empty string.
        viewModel.rulePopResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                XPopup.Builder(requireContext())
                    .asCustom(CopyightRulePop(requireContext(), it.data ?: ""))
                    .show()
            }
        }
        // A successful purchase request returns the payment channel and its payload, and these are
        // handed straight to callPay.
        viewModel.buyBookCtyResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { it1 ->
                    callPay(it1.payType, it1.payData)
                }
            }
        }
        // The popup mixes item fields saved at tap time with order fields from the response. The
        // validity period is shown as startTime and expirationTime joined by "-". Its confirm
        // callback passes the authorization and order numbers back into buyBookCty.
        viewModel.preOrderResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { it1 ->
                    XPopup.Builder(requireContext()).asCustom(
                        BuyCopyrightPop(
                            img,
                            bookName,
                            authorName,
                            it1.orderPrice,
                            it1.authorizationNumber,
                            it1.orderNumber,
                            it1.startTime + "-" + it1.expirationTime,
                            requireContext(),
                            it1.recType
                        ) { i, authorizationNumber, orderNumber ->
                            viewModel.buyBookCty(authorizationNumber, orderNumber, i)
                        }
                    ).show()
                }
            }
        }
        // The total from the response is written into the "mine" tab's label.
        viewModel.myCopyRightDetailResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { it2 ->
                    val text = "我的版权(${it2.total})"
                    binding.copyrightMy.text = text
                }
            }
        }
        // The refresh or load-more indicator is closed in both the success and the failure
        // branches, so the spinner does not stay visible.
        viewModel.copyRightBooksResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { it1 ->
                    if (pageNo == 1) {
                        adapter.submitList(it1.list)
                        binding.copyrightRefresh.setNoMoreData(false)
                    } else {
                        adapter.addAll(it1.list)
                    }
                    if (binding.copyrightRefresh.isRefreshing) {
                        binding.copyrightRefresh.finishRefresh()
                    } else if (binding.copyrightRefresh.isLoading) {
                        binding.copyrightRefresh.finishLoadMore()
                    }
                    // A page shorter than the requested 10 items ends load-more. For example, 7
                    // results on page 3 disable further loading until selectTab or a page-1 result
                    // resets it.
                    if (it1.list.size < 10) {
                        binding.copyrightRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
            } else if (binding.copyrightRefresh.isRefreshing) {
                binding.copyrightRefresh.finishRefresh()
            } else if (binding.copyrightRefresh.isLoading) {
                // Undoes the increment made in the load-more listener, so the next load-more asks
                // for the same page again.
                if (pageNo > 1) pageNo--
                binding.copyrightRefresh.finishLoadMore()
            }
        }
    }

    /**
     * The selected tab gets the darker colour and its underline, and the other two get the grey
     * colour with their underline made invisible. Clearing no-more-data first lets load-more work
     * again after switching tabs.
     */
    private fun selectTab(index: Int) {
        binding.copyrightRefresh.setNoMoreData(false)
        // The text colours are applied only while a context is attached, but the underlines and
        // the search bar update either way.
        context?.apply {
            binding.copyrightAll.setTextColor(
                if (index == 1) ContextCompat.getColor(this, R.color.ff121313) else ContextCompat.getColor(
                    this, R.color.ff666666
                )
            )
            binding.copyrightNew.setTextColor(
                if (index == 2) ContextCompat.getColor(this, R.color.ff121313) else ContextCompat.getColor(
                    this, R.color.ff666666
                )
            )
            binding.copyrightMy.setTextColor(
                if (index == 3) {
                    ContextCompat.getColor(this, R.color.ff121313)
                } else {
                    ContextCompat.getColor(
                        this, R.color.ff666666
                    )
                }
            )
        }
        binding.copyrightAllLine.visibleOrInvisible(index == 1)
        binding.copyrightNewLine.visibleOrInvisible(index == 2)
        binding.copyrightMyLine.visibleOrInvisible(index == 3)
        // GONE removes the search row from the layout entirely on the "mine" tab.
        binding.copyrightRclSearch.visibleOrGone(index != 3)
    }

    /**
     * The count TextView's current text is passed on as the "count" string extra.
     */
    private fun startToCopyrightDetail() {
        val intent = Intent(requireContext(), CopyrightInfoActivity::class.java)
        intent.putExtra("count", binding.copyrightCopyrightCount.text.toString())
        startActivity(intent)
    }

    /**
     * A payType of 2 goes to Alipay, and every other value goes to WeChat Pay. Both result
     * handlers behave the same way: on success they show a toast and reload page 1 of "mine", and
     * on failure they show the message.
     */
    private fun callPay(payType: Int, order: String) {
        if (payType == 2) {
            PayUtils.getInstance().aliPay(requireActivity(), order, object : IPayResult {
                override fun paySuccess(successMsg: String?) {
                    toastOnUi(successMsg.toString())
                    viewModel.myCytList(1, false)
                }

                override fun payFail(failMsg: String?) {
                    ToastUtils.showShort(failMsg)
                }
            })
        } else {
            WeChatpayUtils.getInstance(requireActivity())!!.weChatPay(
                order,
                object : IPayResult {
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


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

}

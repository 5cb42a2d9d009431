/*
 * Shows one tab of the book city home: a horizontal top strip, a vertical list of grouped
 * recommendations, a two-column staggered book feed with paging, and cover thumbnails for the
 * ranks and depository entries. The tab's name, query value and top padding come in through
 * fragment arguments. Those arguments drive three view-model requests, and the activity banner
 * request runs only for one tab name. LiveData observers in initObserver fill the adapters. The
 * shared page counter ties the refresh and load-more gestures to how each feed result is merged or
 * rolled back.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.QuickAdapterHelper
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentBookCityBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.activity.BookDepositoryActivity
import com.teltavik.pmbook.ui.newpage.activity.BookRanksActivity
import com.teltavik.pmbook.ui.newpage.activity.WebViewActActivity
import com.teltavik.pmbook.ui.newpage.adapter.BookCityCenterAdapter
import com.teltavik.pmbook.ui.newpage.adapter.BookCityListAdapter
import com.teltavik.pmbook.ui.newpage.adapter.BookCityTopRecommendAdapter
import com.teltavik.pmbook.ui.newpage.entity.BooRecommendEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class HomeChildFragment() : VMBaseFragment<HomeViewModel>(R.layout.fragment_book_city) {
    /**
     * Puts the values into the arguments Bundle rather than fields, so they survive when the
     * framework recreates the fragment through the no-argument constructor.
     */
    constructor(name: String, value: String, offset: Int) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("value", value)
            putInt("offset", offset)
        }
    }

    /**
     * Query key passed to every view-model request and to the ranks and depository screens; null
     * only when no arguments were set.
     */
    val value: String?
        get() = arguments?.getString("value")

    val name: String?
        get() = arguments?.getString("name")

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when arguments itself is
     * null, and the padding step then falls back to 0.
     */
    private val offset: Int?
        get() = arguments?.getInt("offset")


    private val binding: FragmentBookCityBinding by viewBindingFragment()

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Page of the book feed last requested; the dataResutl observer reads it when a result arrives
     * to decide between replacing and appending.
     */
    var page = 1

    lateinit var mAdapter: BookCityListAdapter
    lateinit var mAdapterTop: BookCityTopRecommendAdapter
    lateinit var mAdapterCenter: BookCityCenterAdapter
    private var centerList: List<BooRecommendEntity>? = null
    /**
     * Set from the banner result and read by the banner click; it stays false until a successful
     * banner response arrives.
     */
    private var actOpen = false
    private var actUrl: String? = ""

    override fun onResume() {
        super.onResume()
        // The banner request runs on every resume, but only for the tab whose name equals this
        // literal, so the open flag and the image are refreshed each time the user returns.
        if ("男生" == name) {
            viewModel.getAct()
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters must exist before initClick, which registers listeners on them; touching a
        // lateinit adapter earlier would throw.
        mAdapter = BookCityListAdapter(requireContext())
        mAdapterTop = BookCityTopRecommendAdapter(requireContext())
        mAdapterCenter = BookCityCenterAdapter(requireContext())
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvTop.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCenter.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTop.adapter = mAdapterTop
        binding.rvCenter.adapter = mAdapterCenter
        initClick()
        // The feed adapter is wrapped by QuickAdapterHelper, and the wrapper's adapter is what the
        // RecyclerView receives.
        binding.rvContent.adapter = QuickAdapterHelper.Builder(mAdapter).build().adapter
        // The first load always asks for page 1. initObserver runs after the requests because
        // LiveData hands the latest value to a new observer, so a result that arrives early is not
        // lost.
        viewModel.getFourRecommend(value.orEmpty())
        viewModel.getIndexRecommend(value.orEmpty())
        viewModel.getBookCityData(value.orEmpty(), page)
        initObserver()
        binding.rootView.apply {
            // Adds the offset as top padding only; the other sides are reset to 0.
            setPadding(0,offset?:0,0,0)
        }
    }

    private fun initClick() {
        if ("男生" == name) {
            binding.activityImg.setOnClickListener {
                // Until a successful banner response sets actOpen, a tap only shows the toast
                // instead of opening the web page.
                if (actOpen) {
                    val intent = Intent(
                        requireContext(),
                        WebViewActActivity::class.java
                    )
                    intent.putExtra("actUrl", actUrl)
                    startActivity(intent)
                } else {
                    toastOnUi("活动还未开启")
                }
            }
        }
        mAdapterTop.setOnItemClickListener { adapter, view, position ->
            ReadBookActivity.start(requireContext(), mAdapterTop.items[position].bookId.orEmpty())
            view.postDelayed({
                BookInfoActivity.start(
                    requireContext(),
                    mAdapterTop.items[position].bookId!!
                )
            }, 10)
        }
        mAdapterCenter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), ReadBookActivity::class.java)
            // Opens the first book of the tapped group; the observer submits only groups with a
            // non-empty bookList, so first() has an element for every displayed item.
            intent.putExtra("bookUrl", mAdapterCenter.items[position].bookList!!.first().bookId!!)
            startActivity(intent)
            view.postDelayed({
                startActivity(
                    BookInfoActivity::class,
                    "bookId" to mAdapterCenter.items[position].bookList!!.first().bookId!!
                )
            }, 10)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), ReadBookActivity::class.java)
            intent.putExtra("bookUrl", mAdapter.items[position].bookId!!)
            startActivity(intent)
            view.postDelayed({
                startActivity(BookInfoActivity::class, "bookId" to mAdapter.items[position].bookId!!)
            }, 10)
        }
        binding.srlRefresh.setOnRefreshListener {
            // Pull-to-refresh resets paging to 1 and reloads all three sections, so the next feed
            // result replaces the list instead of appending to it.
            page = 1
            viewModel.getBookCityData(value.orEmpty(), page)
            viewModel.getFourRecommend(value.orEmpty())
            viewModel.getIndexRecommend(value.orEmpty())
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // The counter is raised before the request. If the request fails, the dataResutl
            // observer lowers it again, so the same page is retried on the next load more.
            page++
            viewModel.getBookCityData(value.orEmpty(), page)
        }
        binding.rllRanks.setOnClickListener {
            startActivity(BookRanksActivity::class, "value" to value!!)
        }
        binding.rllBookDepository.setOnClickListener {
            startActivity<BookDepositoryActivity>("value" to value!!)
        }
    }

    fun initObserver() {
        viewModel.run {
            // On a successful response this loads the banner image, stores the open flag and URL
            // for the click handler, and shows the banner only while it is open.
            actResult.observe(viewLifecycleOwner) {
                if (requireActivity().checkCode(it.status, it.msg)) {
                    it.data?.run {
                        Glide.with(requireActivity())
                            .load(activityImg)
                            .fitCenter()
                            .into(binding.activityImg)
                        actOpen = this.open
                        if (this.open) {
                            binding.activityImg.visible()
                        } else {
                            binding.activityImg.gone()
                        }
                        actUrl = activityUrl
                    }
                }
            }
            fourRecommendResutl.observe(viewLifecycleOwner) {
                if (requireActivity().checkCode(it.status, it.msg)) {
                    centerList = it.data
                    centerList?.let {
                        // Groups with an empty bookList are dropped, so the center click never
                        // calls first() on an empty list.
                        mAdapterCenter.submitList(it.filter {
                            it.bookList!!.isNotEmpty()
                        }.toMutableList())
                    }

                }
            }
            indexRecommendResutl.observe(viewLifecycleOwner) {
                if (requireActivity().checkCode(it.status, it.msg)) {
                    mAdapterTop.submitList(it.data)
                }
            }
            dataResutl.observe(viewLifecycleOwner) {
                if (requireActivity().checkCode(it.status, it.msg)) {
                    // The page counter is read when the result is delivered. Page 1 replaces the
                    // feed and fills the six thumbnails; any later page appends to the feed.
                    if (page == 1) {
                        binding.srlRefresh.finishRefresh()
                        mAdapter.submitList(it.data ?: arrayListOf())
                        it.data?.let {
                            // Items 0 to 2 supply the ranks thumbnails and items 3 to 5 supply the
                            // depository thumbnails, each loaded only if the list is long enough.
                            // For example, 4 items fill all three rank images and the first
                            // depository image, and the other two keep their earlier images.
                            if (it.size >= 1) {
                                loadNormalImage(
                                    binding.ivRanksOne,
                                    requireContext(),
                                    it[0].bookCover.orEmpty()
                                )
                            }
                            if (it.size >= 2) {
                                loadNormalImage(
                                    binding.ivRanksTwo,
                                    requireContext(),
                                    it[1].bookCover.orEmpty()
                                )
                            }
                            if (it.size >= 3) {
                                loadNormalImage(
                                    binding.ivRanksThree,
                                    requireContext(),
                                    it[2].bookCover.orEmpty()
                                )
                            }
                            if (it.size >= 4) {
                                loadNormalImage(
                                    binding.ivBooksDeOne,
                                    requireContext(),
                                    it[3].bookCover.orEmpty()
                                )
                            }
                            if (it.size >= 5) {
                                loadNormalImage(
                                    binding.ivBooksDeTwo,
                                    requireContext(),
                                    it[4].bookCover.orEmpty()
                                )
                            }
                            if (it.size >= 6) {
                                loadNormalImage(
                                    binding.ivBooksDeThree,
                                    requireContext(),
                                    it[5].bookCover.orEmpty()
                                )
                            }
                        }
                    } else {
                        // The indicator is stopped before appending. A null data list appends
                        // nothing.
                        binding.srlRefresh.finishLoadMore()
                        mAdapter.addAll(it.data ?: arrayListOf())
                    }
                } else if (page == 1) {
                    // A failed first page only stops the refresh indicator. The current list and
                    // the page value stay unchanged.
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                    // Undoes the increment from the load-more listener, so the counter again names
                    // the last page that loaded.
                    page--
                }
            }
        }
    }
}

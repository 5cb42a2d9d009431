/*
 * Shows a rate summary plus two independently paged record lists, the bubble records and the read
 * records, all fed by AssetsViewModel LiveData. onActivityCreated builds both adapters with empty
 * views, fires the three initial requests, wires load-more on each refresh layout and then
 * observes the results. Each list's page counter is shared between its load-more listener, which
 * advances it, and its observer, which uses it to choose replace or append and rolls it back on
 * failure.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityRageDetailsBinding
import com.teltavik.pmbook.ui.newpage.adapter.AssetsRecordAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.newpage.viewmodel.AssetsViewModel

class AssetsRateDetailsActivity : VMBaseActivity<ActivityRageDetailsBinding, AssetsViewModel>() {

    /**
     * Inflated on first access; the synchronized lazy keeps a second caller from inflating another
     * copy.
     */
    override val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRageDetailsBinding.inflate(layoutInflater)
    }

    override val viewModel: AssetsViewModel by viewModels()
    lateinit var mAdapterBubble:AssetsRecordAdapter
    lateinit var mAdapterRead:AssetsRecordAdapter
    /**
     * Page last requested for the bubble list, starting at 1; pageRead plays the same role for the
     * read list.
     */
    var pageBubble=1
    var pageRead=1
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        mAdapterBubble=AssetsRecordAdapter(this)
        binding.rvBubbleRate.layoutManager=LinearLayoutManager(this)
        binding.rvBubbleRate.adapter=mAdapterBubble
        mAdapterBubble.isEmptyViewEnable = true
        // Each adapter gets its own inflated empty view, because one View can only have one
        // parent.
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        val tvEmptyHint = view.findViewById<TextView>(R.id.tv_empty_hint)
        tvEmptyHint.text = "暂无记录～"
//有空图
        val ivEmptyImg = view.findViewById<ImageView>(R.id.iv_empty_img)
        ivEmptyImg.setImageResource(R.mipmap.ic_launcher) //自定义展示图片
        mAdapterBubble.emptyView = view
        // The empty view shows until the first page of data arrives.
        mAdapterBubble.displayEmptyView()
        mAdapterRead=AssetsRecordAdapter(this)
        binding.rvReadRate.layoutManager=LinearLayoutManager(this)
        binding.rvReadRate.adapter=mAdapterRead
        mAdapterRead.isEmptyViewEnable = true
        val view2: View =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        val tvEmptyHint2 = view2.findViewById<TextView>(R.id.tv_empty_hint)
        tvEmptyHint2.text = "暂无记录～"
//有空图
        val ivEmptyImg2 = view2.findViewById<ImageView>(R.id.iv_empty_img)
        ivEmptyImg2.setImageResource(R.mipmap.ic_launcher) //自定义展示图片
        mAdapterRead.emptyView = view2
        mAdapterRead.displayEmptyView()
        // Requests go out before the observers are attached; LiveData hands an observer the latest
        // value once the activity is active, so early results still arrive.
        viewModel.getAssetsMineRate()
        viewModel.getAssetsBubbleRecordList(pageBubble)
        viewModel.getAssetsReadRecordList(pageRead)
        // The page is advanced before the request, so the observer sees the page that produced the
        // result.
        binding.srlBubbleDetails.setOnLoadMoreListener {
            pageBubble++
            viewModel.getAssetsBubbleRecordList(pageBubble)
        }
        binding.srlReadDetails.setOnLoadMoreListener {
            pageRead++
            viewModel.getAssetsReadRecordList(pageRead)
        }
        viewModel.assetsMineRateResult.observe(this, Observer {
            if(checkCode(this,it.status,it.msg)){
                // A passing checkCode is taken to mean data is present; !! throws if it is null.
                binding.tvBaseRate.text="${it.data!!.baseRate.finialDouble()}锚豆积分/h"
                binding.tvBubbleRate.text="${it.data!!.bubbleRate.finialDouble()}锚豆积分/h"
                binding.tvTwoNowNum.text="${it.data!!.bubbleValue.finialDouble()}"
                binding.tvBookFriendRate.text="${it.data!!.teamRate.finialDouble()}锚豆积分/h"
                binding.tvBookFriendOnlineNum.text="${it.data!!.teamNum.finialDouble()}人"
                binding.tvBookFriendOfflineNum.text="${it.data!!.teamOfflineNum.finialDouble()}人"
                binding.tvBookFriendTotalNum.text="${it.data!!.teamTotalNum.finialDouble()}人"
                binding.tvBookTeamFormula.text=it.data!!.teamFormula
                binding.tvReadRate.text="${it.data!!.readRate.finialDouble()}锚豆积分/h"
                binding.tvFourNowNum.text="${it.data!!.readValue.finialDouble()}"
            }
        })
        viewModel.bubbleRecordResult.observe(this, Observer {
            if (checkCode(this,it.status,it.msg)){
                // Page 1 replaces the list and later pages append to it.
                if (pageBubble==1){
                    mAdapterBubble.submitList(it.data!!.list)
                }else{
                    mAdapterBubble.addAll(it.data!!.list)
                }
                binding.srlBubbleDetails.finishLoadMore()
                // A short page ends paging: page 3 returning 7 items disables load-more, while a
                // last page of exactly 10 needs one more request to find the end.
                if (it.data!!.list.size<10){
                    binding.srlBubbleDetails.finishLoadMoreWithNoMoreData()
                }
            }else{
                // Rolling back makes the next load-more retry the same page; page 1 is never
                // lowered below 1.
                if (pageBubble>1) pageBubble--
                binding.srlBubbleDetails.finishLoadMore()
            }
        })
        // Same replace, append and rollback logic as the bubble observer, driven by pageRead.
        viewModel.readRecordResult.observe(this,{
            if (checkCode(this,it.status,it.msg)){
                if (pageRead==1){
                    mAdapterRead.submitList(it.data!!.list)
                }else{
                    mAdapterRead.addAll(it.data!!.list)
                }
                binding.srlReadDetails.finishLoadMore()
                if (it.data!!.list.size<10){
                    binding.srlReadDetails.finishLoadMoreWithNoMoreData()
                }
            }else{
                if (pageRead>1) pageRead--
                binding.srlReadDetails.finishLoadMore()
            }
        })
    }


}

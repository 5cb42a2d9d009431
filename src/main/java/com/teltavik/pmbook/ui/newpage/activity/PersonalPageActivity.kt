/*
 * Shows a user's profile header above a paged list of that user's comments, with pull-to-refresh
 * and load-more. Setup wires the title bar, the app bar fade, the adapter and its empty view, then
 * observes two results from UserViewModel. Each profile result fills the header, hands avatar and
 * name to the adapter, and reloads comment page 1. The `page` field is shared by the refresh and
 * load-more listeners and the comment observer, which reads it to decide between replacing and
 * appending.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityPersonalPageBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.PersonCommentAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.putExtras

@SuppressLint("SetTextI18n")
class PersonalPageActivity : VMBaseActivity<ActivityPersonalPageBinding, UserViewModel>() {
    override val binding by lazy {
        ActivityPersonalPageBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<UserViewModel>()

    /**
     * Refresh resets this to 1 and load-more increments it before the request; the comment
     * observer decrements it when a later page fails.
     */
    var page = 1
    lateinit var mAdapter: PersonCommentAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setRightText("编辑资料")
            .setOnLeftTextClickListener { finish() }
            .setOnRightTextClickListener {
                startActivity(Intent(this, BaseInfoActivity::class.java).putExtras())
            }
        // Alpha is |offset| divided by the scroll range: an offset of -150 with a range of 300
        // gives 0.5, so the bar becomes white at alpha 127; a fully expanded bar stays
        // transparent.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha: Float = Math.abs(1f * verticalOffset) / binding.appBarLayout.totalScrollRange
            //设置背景色是根据透明度变化
            binding.titleBarView.setBackgroundColor(Color.argb((alpha * 255).toInt(), 255, 255, 255))
        })
        //列表设置
        mAdapter = PersonCommentAdapter(this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter

        //列表点击设置
        mAdapter.setBookClickListener { bookId ->
            val intentRV = Intent(this@PersonalPageActivity, ReadBookActivity::class.java)
            intentRV.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The adapter's callback value goes into the "bookUrl" extra.
            intentRV.putExtra("bookUrl", bookId)
            startActivity(intentRV)
        }
        //空列表设置
        mAdapter.isEmptyViewEnable = true
        // The throwaway FrameLayout parent, with attachToRoot false, lets the root's XML layout
        // params resolve without attaching the view anywhere.
        val view = LayoutInflater
                .from(this)
                .inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        val emptyHintTv = view.findViewById<TextView>(R.id.tv_empty_hint)
        emptyHintTv.text = "暂无评论～"
        val emptyImg = view.findViewById<ImageView>(R.id.iv_empty_img)
        emptyImg.setImageResource(R.mipmap.ic_launcher)
        mAdapter.emptyView = view
        // The empty view appears at once, before any comment result arrives.
        mAdapter.displayEmptyView()
        //刷新获取列表
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getMineCommentList(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            viewModel.getMineCommentList(page)
        }


        val mUserProfileResult = viewModel.userProfileResult
        // When checkCode passes, the block expects `data` to be non-null, because every read uses
        // `!!`.
        mUserProfileResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                //传数据给列表
                mAdapter.headUrl = entity.data!!.headUrl ?: ""
                // Avatar and name are set before the list reload, so rows bound from the new page
                // can use them.
                mAdapter.custName = entity.data!!.custName ?: ""
                //刷新列表
                page = 1
                // Since the profile is fetched on each resume, returning to this screen also
                // resets the list to page 1.
                viewModel.getMineCommentList(page)
                binding.ivHeader.loadRoundImage(this, entity.data!!.headUrl ?: "")
                binding.tvName.text = entity.data!!.custName
                binding.tvLocation.text=""
                binding.tvDesc.text = entity.data!!.introduce ?:"给自己一个不一样的介绍吧~~"
                binding.tvLikeCount.text = entity.data!!.likeCount.toString()
                // A null count shows 0. setFontSize applies to the last appended span, so only the
                // unit suffix is drawn at 12dp.
                binding.tvReadCount.text = SpanUtils()
                    .append("${entity.data!!.readCount ?: 0}")
                    .append("本")
                    .setFontSize(SizeUtils.dp2px(12f))
                    .create()
                binding.tvReadTime.text = SpanUtils()
                    .append("${entity.data!!.readTimeCount ?: 0}")
                    .append("分")
                    .setFontSize(SizeUtils.dp2px(12f))
                    .create()
            }

        }
        //监听结果
        val mMineCommentListResult = viewModel.mineCommentListResult
        mMineCommentListResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                // A value of 1 means the result comes from a refresh or a profile reload, so the
                // list is replaced; any other value appends.
                if (page == 1) {
                    //刷新了清空数据
                    mAdapter.submitList(entity.data!!.content)
                    binding.srlRefresh.finishRefresh()
                } else {
                    mAdapter.addAll(entity.data!!.content)
                    binding.srlRefresh.finishLoadMore()
                }
                //没有数据了，显示完成
                if (entity.data!!.content.size < 10) {
                    // A page with fewer than 10 items, for example 7, is treated as the last page
                    // and load-more is disabled. A full page of 10 keeps it enabled even if
                    // nothing follows.
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            } else if (page == 1) {
                // A failed first page only stops the refresh spinner; the list keeps its current
                // rows.
                binding.srlRefresh.finishRefresh()
            } else {
                // This undoes the increment made by load-more. If page 3 fails, `page` returns to
                // 2, so the next load-more asks for page 3 again.
                page--
                binding.srlRefresh.finishLoadMore()
            }

        }
    }

    /**
     * The profile is requested on every resume, so edits made in BaseInfoActivity show on return;
     * each profile result also reloads the comment list from the first page.
     */
    override fun onResume() {
        super.onResume()
        //  请求接口
        viewModel.getUserProfile()
    }
}

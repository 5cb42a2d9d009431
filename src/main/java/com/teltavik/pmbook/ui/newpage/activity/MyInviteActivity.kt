/*
 * Shows the user's invitation summary and a paged list of invited book friends, all fetched
 * through UserViewModel. onActivityCreated wires the clicks, popups and refresh listeners,
 * restores the saved online filter, sends the first summary and list requests, and then observes
 * four LiveData results. The fields page, online, userId and superId carry state from the
 * listeners that send requests to the observers that handle the replies, so each observer acts on
 * whatever those fields hold when its reply arrives. Entering an invite code reloads the summary,
 * which can swap the code-entry row for the inviter's card.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMyInviteBinding
import com.teltavik.pmbook.ui.im.friend.RequestFriendActivity
import com.teltavik.pmbook.ui.newpage.adapter.MyInviteBookFriendAdapter
import com.teltavik.pmbook.ui.newpage.pop.InviteCodePop
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBinding

class MyInviteActivity : VMBaseActivity<ActivityMyInviteBinding, UserViewModel>() {

    override val viewModel by viewModels<UserViewModel>()
    override val binding by viewBinding(ActivityMyInviteBinding::inflate)

    /**
     * Filter sent with every list request, either 0, 1 or 2, matching the popup index and the
     * value stored under "myBookFriendState".
     */
    var online = 0
    /**
     * One-based page of the invite list; the list observer reads it to choose between replacing
     * and appending, so it must be set before each request.
     */
    var page = 1
    /**
     * Shared by the list click and the private-chat button. The friend-check
     * observer reads it when the result arrives, so it acts on whichever id was set last.
     */
    var userId = ""
    /**
     * Inviter's id, set only when the summary reports one; until then it stays empty, and the
     * private-chat button checks that empty id.
     */
    var superId = ""

    lateinit var mAdapter: MyInviteBookFriendAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // A tapped list item hands over that friend's id, and the answer arrives through
        // checkUserIsFriendResult further down.
        mAdapter = MyInviteBookFriendAdapter(this) {
            userId = it
            viewModel.checkUserIsFriend(userId)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter

        //点击成为他的私聊对象
        binding.rtvPrivateChat.setOnClickListener {
            userId = superId
            viewModel.checkUserIsFriend(userId)
        }
        binding.myBookFriendState.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(binding.myBookFriendState)
                .asAttachList(arrayOf("全部", "在线", "离线"), null
                ) { index, text ->
                    var emptyString = ""
                    // The index follows the array order above; for example, picking the second
                    // entry sets online to 1 and the "no friends online" hint. Each pick then
                    // saves the filter and reloads from page 1.
                    when (index) {
                        0 -> {
                            online = 0
                            binding.myBookFriendState.text = text
                            emptyString = "暂无邀请～"
                        }
                        1 -> {
                            online = 1
                            binding.myBookFriendState.text = text
                            emptyString = "暂无书友在线～"

                        }
                        2 -> {
                            online = 2
                            binding.myBookFriendState.text = text
                            emptyString = "暂无邀请～"
                        }
                    }
                    // Saving the choice lets the next launch restore it in the when block below.
                    putPrefInt("myBookFriendState", online)
                    mAdapter.emptyView?.let {
                        it.findViewById<TextView>(R.id.tv_empty_hint)?.text = emptyString
                    }
                    page = 1
                    viewModel.getInviteFriendsList(page, online)
                }
                .show()
        }


        mAdapter.isEmptyViewEnable = true

        // Inflating against a throwaway FrameLayout with attach set to false gives the view layout
        // params without adding it to any parent.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.ic_launcher)
        mAdapter.emptyView = emptyView

        var emptyString = ""
        // Restores the saved filter; a stored value other than 0, 1 or 2 leaves online at 0, keeps
        // the label unchanged and sets an empty hint.
        when (getPrefInt("myBookFriendState", 0)) {
            0 -> {
                online = 0
                binding.myBookFriendState.text = "全部"
                emptyString = "暂无邀请～"
            }
            1 -> {
                online = 1
                binding.myBookFriendState.text = "在线"
                emptyString = "暂无书友在线～"
            }
            2 -> {
                online = 2
                binding.myBookFriendState.text = "离线"
                emptyString = "暂无邀请～"
            }
        }
        mAdapter.emptyView?.let {
            it.findViewById<TextView>(R.id.tv_empty_hint)?.text = emptyString
        }
        mAdapter.displayEmptyView()


        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }

        binding.rllInviteCode.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(InviteCodePop(this) {
                    //填写邀请码
                    viewModel.writeInviteCode(it)
                })
                .show()
        }

        viewModel.getBooksFriendsCount()
        // These requests start before the observers below are registered; a LiveData hands its
        // latest value to an observer once that observer becomes active.
        viewModel.getInviteFriendsList(page, online)

        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getInviteFriendsList(page, online)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            // Load-more advances the page before the request, and the list observer steps it back
            // if the request fails.
            page++
            viewModel.getInviteFriendsList(page, online)
        }

        //是好友则打开私聊，否则请求加好友
        viewModel.checkUserIsFriendResult.observe(this) {
            // False opens the friend-request screen for userId; true opens the private
            // conversation directly.
            if (!it) {
                val intent = Intent(this, RequestFriendActivity::class.java).putExtras("userId" to userId)
                startActivity(intent)
            } else {
                ImUtil.openPrivateConversation(this, userId)
            }
        }

        //获取我的邀请信息
        viewModel.inviteMsgResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {

                // An elvis with an empty string makes a missing count show as blank text instead
                // of "null".
                binding.tvInviteInfo.text = "你已经邀请了${it.data!!.inviteCount
                    ?: ""}名书友。您的书友团队有${it.data!!.teamCount
                    ?: ""}名成员。其中${it.data!!.onlineCount
                    ?: ""}个目前在线阅读中…"
                // An empty or null superId means nobody invited this user, so the code-entry row
                // is shown; otherwise the inviter's card is filled in.
                if (TextUtils.isEmpty(it.data!!.superId)) {
                    binding.rllInviteCode.visible()
                    binding.rllInviteMe.gone()
                } else {
                    // The inviter id is kept for the private-chat button.
                    it.data!!.superId?.let {
                        superId = it
                    }
                    binding.rllInviteCode.gone()
                    binding.rllInviteMe.visible()
                    binding.ivHeader.loadRoundImage(this, it.data!!.headUrl ?: "")
                    binding.tvName.text = it.data!!.custName
                    // A status of 1 counts as online for the label and both icons; any other
                    // value, including null, is shown as offline.
                    binding.rtvStatus.text = if (it.data!!.status == 1) "在线]" else "离线]"

                    if (it.data!!.status != 1) {
                        binding.ivHeaderStatus.setImageResource(R.mipmap.icon_book_friend_header_offline)
                        binding.ivFriendState.setImageResource(R.mipmap.icon_im_friend_offline)
                    } else {
                        binding.ivHeaderStatus.setImageResource(R.mipmap.icon_book_friend_header_online)
                        binding.ivFriendState.setImageResource(R.mipmap.icon_im_friend_online)
                    }

                }
            }
        }

        //获取我的邀请列表（列表展示）
        viewModel.inviteListResult.observe(this) { stringResultEntity ->
            if (checkCode(this, stringResultEntity.status, stringResultEntity.msg)) {
                val data = stringResultEntity.data!!
                // Page 1 means a refresh or filter change, so the list is replaced; later pages
                // are appended.
                if (page == 1) {
                    mAdapter.submitList(data.list)
                    binding.srlRefresh.finishRefresh()
                } else {
                    mAdapter.addAll(data.list)
                    binding.srlRefresh.finishLoadMore()
                }
            } else if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                // A failed load-more moves back one page, so the next pull asks for the same page
                // again.
                page--
                binding.srlRefresh.finishLoadMore()
            }
        }

        viewModel.inviteCodeResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("填写成功")
                // Reloading the summary lets an accepted code replace the code-entry row with the
                // inviter's card.
                viewModel.getBooksFriendsCount()
            }
        }
    }
}

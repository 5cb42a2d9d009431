/*
 * Shows another user's profile: avatar, like/follow/fan counts, follow and friend buttons, and a
 * tabbed pager of their works. On creation it reads the target userID from the intent, requests
 * the homepage and the creation categories from IMViewModel, and registers observers in initResult
 * that fill the views from the LiveData results. Follow taps go through the view model and then
 * reload the homepage. Friend status is rebuilt on every resume from ImUtil.getFriendApplications.
 * That status is cached in friendState, which friendUser reads to decide what a tap does.
 */
package com.teltavik.pmbook.ui.im.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityImUserInfoBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.im.friend.RequestFriendActivity
import com.teltavik.pmbook.ui.newpage.adapter.UserWorksTitleAdapter
import com.teltavik.pmbook.ui.newpage.entity.IMUserContentTitleEntity
import com.teltavik.pmbook.ui.newpage.fragment.UserWorksFragment
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import io.rong.imlib.model.FriendApplicationStatus
import io.rong.imlib.model.FriendApplicationType

class ImUserInfoActivity : VMBaseActivity<ActivityImUserInfoBinding, IMViewModel>() {
    override val viewModel: IMViewModel by viewModels()
    override val binding: ActivityImUserInfoBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityImUserInfoBinding.inflate(layoutInflater)
    }
    private lateinit var adapter: UserWorksTitleAdapter
    /**
     * Set first thing in onActivityCreated, and every click listener and observer reads it, so
     * none of them may run earlier; it becomes an empty string when the intent carries no "userID"
     * extra.
     */
    private lateinit var userID: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(binding) {
            userID = intent?.getStringExtra("userID") ?: ""
            imBack.setOnClickListener {
                finish()
            }
            adapter = UserWorksTitleAdapter(this@ImUserInfoActivity)
            rvTitle.adapter = adapter
            rvTitle.layoutManager =
                LinearLayoutManager(this@ImUserInfoActivity, LinearLayoutManager.HORIZONTAL, false)

            val userId = this@ImUserInfoActivity.getPrefString("userId", "").orEmpty()
            // When the logged-in id from preferences equals the viewed id, this is the user's own
            // page and the follow, friend, chat and more buttons are hidden. Example: pref "u1"
            // and extra "u1" give false (hidden), while pref "u1" and extra "u2" give true; an
            // empty pref and a missing extra also compare equal.
            val visibleState = userId != userID
            visibleOrGone(imAddFollow, visibleState)
            visibleOrGone(imAddFriend, visibleState)
            visibleOrGone(imMore, visibleState)
            visibleOrGone(imIm, visibleState)

            imAddFollow.setOnClickListener {
                followUser()
            }
            imAddFollowTv.setOnClickListener {
                followUser()
            }
            imAddFriend.setOnClickListener {
                friendUser()
            }
            imAddFriendTv.setOnClickListener {
                friendUser()
            }
            imIm.setOnClickListener {
                ImUtil.openPrivateConversation(this@ImUserInfoActivity, userID)
            }
            imMore.setOnClickListener {
                startActivity(
                    Intent(
                        this@ImUserInfoActivity,
                        MoreActivity::class.java
                    ).putExtras("userID" to userID, "userName" to imName.text.toString())
                )
            }
        }
        // Requests go out before the observers are attached; LiveData hands the latest value to an
        // observer once it becomes active, so a result that arrives first is still shown.
        viewModel.getSocializeHomepage(userID)
        viewModel.getSocializeCreation()
        initResult()
    }

    private fun followUser() {
        // The selected flag is set from the server's follow field in the homepage observer, so it
        // doubles as the current follow state.
        if (binding.imAddFollowTv.isSelected) {
            viewModel.cancelFollow(userID)
        } else {
            viewModel.follow(userID)
        }
    }

    //0 未添加 1 是好友 2是正在申请
    private var friendState = 0
    /**
     * friendState 1 only shows a toast, 0 opens the friend request screen for this user, and any
     * other value (2, pending) shows a pending toast.
     */
    private fun friendUser() {
        if (friendState == 1) {
            toastOnUi("已经是好友了")
            return
        }
        if (friendState == 0) {
            startActivity(
                Intent(
                    this@ImUserInfoActivity,
                    RequestFriendActivity::class.java
                ).putExtras("userId" to userID)
            )
        } else {
            toastOnUi("申请中")
        }
    }

    private fun initResult() {
        // A successful delete drops the button back to the add state locally, without a new query.
        viewModel.deleteFriendResult.observe(this) {
            toastOnUi("删除成功")
            addFriendState()
        }
        viewModel.getSocializeHomepageResult.observe(this) {
            // Only a response that passes checkCode updates the views; a null data body leaves
            // every field as it was.
            if (checkCode(this, it.status, it.msg)) {
                with(binding) {
                    it.data?.run {
                        imHeadImg.loadNormalImage(this@ImUserInfoActivity, headUrl.orEmpty())
                        imLike.text = likeNum.toString()
                        imFollow.text = followNum.toString()
                        imFans.text = fansNum.toString()
                        imDes.text = briefIntroduction.orEmpty()
                        imIp.text = "IP属地:${ipBelongingPlace.orEmpty()}"
                        imName.text = custName
                        imAddFollowTv.isSelected = follow
                        imAddFollowTv.text = if (follow) "已关注" else "关注"
                        visibleOrGone(imFollowed, follow)
                        visibleOrGone(imUnFollow, !follow)
                    }
                }
            }
        }
        // Follow and cancel both report here; on success the homepage is fetched again, so the
        // button text and counts come from the server rather than being flipped locally.
        viewModel.followResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                viewModel.getSocializeHomepage(userID)
            }
        }
        viewModel.getSocializeCreationResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                adapter.submitList(it.data)
                // One UserWorksFragment per creation category, in the same order as the title
                // list, so a title's position equals its page index.
                val data = ArrayList<Fragment>()
                it.data?.forEach { entity ->
                    data.add(
                        UserWorksFragment(
                            userID, entity.creationCode
                        )
                    )
                }
                val adapterFragment = MyFragmentStateAdapter(data, this)
                binding.vpContent.adapter = adapterFragment
                // ViewPager2 rejects a page limit of 0
                if (data.isNotEmpty()) {
                    // Keeps every page attached; with 3 categories the limit is 3. An empty list
                    // leaves the default untouched.
                    binding.vpContent.offscreenPageLimit = data.size
                }
                // A title tap clears the selection on all titles, marks the tapped one and moves
                // the pager. The pager's onPageSelected then repeats the same marking for that
                // position.
                adapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
                    adapter.items.forEach { u ->
                        u.isSelect = false
                    }
                    val item = adapter.getItem(position) as IMUserContentTitleEntity
                    item.isSelect = true
                    adapter.notifyDataSetChanged()
                    binding.vpContent.currentItem = position
                }
                // Keeps the title highlight in step when the user swipes the pager instead of
                // tapping a title; the cast assumes every title item is an
                // IMUserContentTitleEntity.
                binding.vpContent.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        adapter.items.forEach { u ->
                            u.isSelect = false
                        }
                        val item = adapter.getItem(position) as IMUserContentTitleEntity
                        item.isSelect = true
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after RequestFriendActivity, so the
        // friend button shows the latest application status.
        checkUserIsFriendState()
    }

    private fun checkUserIsFriendState() {
        // Looks only at the first application whose userId matches the viewed user. If the list
        // has no match, the button goes back to the add state. A null data list leaves the current
        // state unchanged.
        ImUtil.getFriendApplications("") {
            it.data?.run {
                val index = this.indexOfFirst { u ->
                    u?.userId == userID
                }
                if (index != -1) {
                    LogUtils.d("getFriendApplications", "onSuccess,result=" + this[index]?.name)
                    LogUtils.d(
                        "getFriendApplications",
                        "onSuccess,result=" + this[index]?.applicationStatus
                    )
                    LogUtils.d(
                        "getFriendApplications",
                        "onSuccess,result=" + this[index]?.applicationType
                    )
                    // A refused request, outgoing or incoming, resets the friend button to the
                    // add state.
                    if (this[index]?.applicationType == FriendApplicationType.Sent) {
                        // For a request this user sent, Accepted means already friends, Refused
                        // means add, and any other status, such as one not yet handled, counts as
                        // pending (friendState 2).
                        when (this@run[index]?.applicationStatus) {
                            FriendApplicationStatus.Accepted -> {
                                //已同意
                                friendState = 1
                                binding.imFriendImg.setImageResource(R.mipmap.icon_im_add_is_friend)
                                binding.imAddFriendTv.isSelected = true
                                binding.imAddFriendTv.text = "已成为好友"
                            }

                            FriendApplicationStatus.Refused -> {
                                //已拒绝：恢复添加状态
                                addFriendState()
                            }

                            else -> {
                                friendState = 2
                                binding.imFriendImg.setImageResource(R.mipmap.icon_im_add_send_friend)
                                binding.imAddFriendTv.isSelected = true
                                binding.imAddFriendTv.text = "申请中"
                            }
                        }
                    } else if (this[index]?.applicationType == FriendApplicationType.Received) {
                        // For a request this user received, only Accepted and UnHandled keep a
                        // non-add state. Refused and every other status fall through to
                        // addFriendState.
                        if (this[index]?.applicationStatus == FriendApplicationStatus.Accepted) {
                            friendState = 1
                            binding.imFriendImg.setImageResource(R.mipmap.icon_im_add_is_friend)
                            binding.imAddFriendTv.isSelected = true
                            binding.imAddFriendTv.text = "已成为好友"
                        } else if (this[index]?.applicationStatus == FriendApplicationStatus.Refused) {
                            addFriendState()
                        } else if (this[index]?.applicationStatus == FriendApplicationStatus.UnHandled) {
                            friendState = 2
                            binding.imFriendImg.setImageResource(R.mipmap.icon_im_add_send_friend)
                            binding.imAddFriendTv.isSelected = true
                            binding.imAddFriendTv.text = "申请中"
                        } else {
                            addFriendState()
                        }
                    } else {
                        // An application whose type is neither Sent nor Received is treated as no
                        // relationship.
                        addFriendState()
                    }
                } else {
                    addFriendState()
                }
            }
        }
    }

    /**
     * Resets the cached friendState together with the icon, selection and text, so that friendUser
     * and the button agree.
     */
    private fun addFriendState() {
        friendState = 0
        binding.imFriendImg.setImageResource(R.mipmap.icon_im_add_friend)
        binding.imAddFriendTv.isSelected = false
        binding.imAddFriendTv.text = "添加好友"
    }
}

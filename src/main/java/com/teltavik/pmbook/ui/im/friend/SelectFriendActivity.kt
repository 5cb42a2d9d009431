/*
 * Lists the user's friends with checkboxes and keeps the ticked ids in one set that the activity
 * and the adapter share; the title bar's right button shows the count. Tapping that button builds
 * a group name and asks IMViewModel to create the group with the ticked ids. The result either
 * offers VIP on status 403 or opens the new group's conversation and closes the screen.
 */
package com.teltavik.pmbook.ui.im.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivitySelectFriendBinding
import com.teltavik.pmbook.databinding.ItemSelectFriendBinding
import com.teltavik.pmbook.databinding.LayoutSelectFriendBinding
import com.teltavik.pmbook.ui.newpage.VipActivity
import com.teltavik.pmbook.ui.newpage.pop.CreateGroupNeedOpenVipPop
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.toastOnUi
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.FriendInfo
import io.rong.imlib.model.GroupInfo

/** Picks friends (the extra "userID" ticked already) for a new group chat, which opens once made. */
class SelectFriendActivity : VMBaseActivity<ActivitySelectFriendBinding, IMViewModel>() {
    override val viewModel by viewModels<IMViewModel>()
    override val binding by lazy { ActivitySelectFriendBinding.inflate(layoutInflater) }

    /**
     * attachToRoot is true, so the first access, in onActivityCreated, inflates this layout into
     * binding.container.
     */
    private val content by lazy { LayoutSelectFriendBinding.inflate(layoutInflater, binding.container, true) }
    /**
     * LinkedHashSet drops duplicate ids and keeps tick order, which is the order of the names in
     * the group name.
     */
    private val selected = LinkedHashSet<String>()
    /**
     * The adapter writes into this same set, and its callback refreshes the count shown in the
     * title.
     */
    private val adapter = FriendAdapter(selected) { updateTitle() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // An empty or missing extra ticks nobody.
        intent.getStringExtra("userID")?.takeIf { it.isNotEmpty() }?.let { selected.add(it) }
        content.titleBarView.setTitleMainText("发起群聊").setOnLeftTextClickListener { finish() }
            .setOnRightTextClickListener { createGroup() }
        content.rvFriend.layoutManager = LinearLayoutManager(this)
        content.rvFriend.adapter = adapter
        // Shows the starting count, for example "(1)" when an id came in the extra.
        updateTitle()
        ImUtil.getFriends { adapter.submitList(it) }
        viewModel.createGroupResult.observe(this) {
            when {
                // Status 403 is tested before checkCode and never reaches it; the popup's action
                // opens VipActivity.
                it.status == 403 -> XPopup.Builder(this).asCustom(CreateGroupNeedOpenVipPop(this) {
                    startActivity(Intent(this, VipActivity::class.java))
                }).show()
                checkCode(it.status, it.msg) -> {
                    // data is taken as the new group's id and opened as a GROUP conversation.
                    ImUtil.openConversation(this, Conversation.ConversationType.GROUP, it.data.orEmpty())
                    finish()
                }
            }
        }
    }

    private fun updateTitle() {
        content.titleBarView.setRightText("完成(${selected.size})")
    }

    /** The group is named after its first members, as far as 20 characters go. */
    private fun createGroup() {
        if (selected.isEmpty()) {
            toastOnUi("请选择好友")
            return
        }
        // The user's own name from prefs comes first, then each ticked friend's cached name, in
        // tick order, joined by "、". take(20) counts characters, so a 25-character result keeps
        // its first 20 and may cut a name in half. Only the ticked ids are sent as members.
        val names = (listOf(getPrefString("userName", "").orEmpty()) + selected.map { ImUtil.getUserInfo(it).name }).joinToString("、")
        viewModel.createGroup(GroupInfo(names.take(20), ""), selected.toList())
    }

    class FriendAdapter(private val selected: MutableSet<String>, private val onChange: () -> Unit) :
        BaseQuickAdapter<FriendInfo, FriendAdapter.MyViewHolder>() {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: FriendInfo?) {
            item ?: return
            // The listener is cleared before isChecked is set; otherwise setting the state on a
            // recycled holder would fire the previous item's listener and change the set.
            holder.binding.cbFriend.setOnCheckedChangeListener(null)
            // The remark is preferred; an empty remark falls back to the friend's name.
            holder.binding.cbFriend.text = item.remark.ifEmpty { item.name }
            holder.binding.cbFriend.isChecked = item.userId in selected
            holder.binding.cbFriend.setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(item.userId) else selected.remove(item.userId)
                onChange()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

        class MyViewHolder(
            parent: ViewGroup,
            val binding: ItemSelectFriendBinding = ItemSelectFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}

/*
 * Shows one conversation's history and sends text messages into it. The target id and conversation
 * type come from extras, with the type defaulting to PRIVATE. Each resume reloads the title and
 * the history, first going through the token request and connect when the client is down. A sent
 * message is appended to the adapter locally instead of reloading the history.
 */
package com.teltavik.pmbook.ui.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.App
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMyConversationBinding
import com.teltavik.pmbook.databinding.ItemImMessageBinding
import com.teltavik.pmbook.ui.im.user.UserProfileActivity
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.putExtras
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/** One conversation: its messages and a box to send text; a private one links to its settings. */
class MyConversationActivity : VMBaseActivity<ActivityMyConversationBinding, IMViewModel>() {
    override val viewModel by viewModels<IMViewModel>()
    override val binding by lazy { ActivityMyConversationBinding.inflate(layoutInflater) }

    /**
     * These three fields are filled in onActivityCreated before any load or send uses them.
     */
    private val adapter = MessageAdapter()
    private var targetId = ""
    private var type = Conversation.ConversationType.PRIVATE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra("targetId") ?: ""
        // The extra must match a ConversationType constant name exactly, for example "GROUP"; any
        // other string makes valueOf throw IllegalArgumentException.
        type = Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType") ?: type.name)
        // The title starts as the cached user name for targetId; load later replaces it with the
        // conversation's own title when a conversation comes back.
        binding.titleBarView.setTitleMainText(ImUtil.getUserInfo(targetId).name)
            .setOnLeftTextClickListener { finish() }
        // Only private chats get the right-hand button, which opens the other user's profile.
        if (type == Conversation.ConversationType.PRIVATE) {
            binding.titleBarView.setRightText("设置").setOnRightTextClickListener {
                startActivity(Intent(this, UserProfileActivity::class.java).putExtras("userID" to targetId))
            }
        }
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = adapter
        binding.tvSend.setOnClickListener {
            // The text is trimmed, so input made only of spaces sends nothing.
            val text = binding.etMessage.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            // On success the box is cleared and the returned message is appended. itemCount - 1
            // after the add is its index: with 5 messages shown, the new one lands at index 5.
            ImUtil.sendTextMessage(type, targetId, text) {
                binding.etMessage.setText("")
                adapter.add(it)
                binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
            }
        }
        // This is the same token-then-connect flow the chat tab uses; load runs once connected.
        viewModel.getRongCloudTokenResult.observe(this) {
            if (checkCode(it.status, it.msg)) ImUtil.connect(it.data.orEmpty()) { load() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (App.getInstance()?.imIsConnect == true) load() else viewModel.getRongCloudToken()
    }

    private fun load() {
        ImUtil.getConversation(type, targetId) { conversation ->
            conversation?.let { binding.titleBarView.setTitleMainText(it.conversationTitle) }
        }
        // The history replaces the whole list. The scroll is skipped for an empty list, where size
        // - 1 would be -1.
        ImUtil.getHistoryMessages(type, targetId) {
            adapter.submitList(it)
            if (it.isNotEmpty()) binding.rvMessage.scrollToPosition(it.size - 1)
        }
    }

    class MessageAdapter : BaseQuickAdapter<Message, MessageAdapter.MyViewHolder>() {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Message?) {
            // A null item leaves the holder as it was.
            item ?: return
            // The current user's own messages get a fixed label; others show the sender's cached
            // name.
            holder.binding.tvSender.text = if (item.senderUserId == RongIMClient.getInstance().currentUserId) "我"
            else ImUtil.getUserInfo(item.senderUserId).name
            holder.binding.tvContent.text = item.content.content
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

        class MyViewHolder(
            parent: ViewGroup,
            val binding: ItemImMessageBinding = ItemImMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}

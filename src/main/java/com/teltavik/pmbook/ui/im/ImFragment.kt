/*
 * Builds the chat list in code: a RecyclerView added to imLayout, fed by one RowAdapter that shows
 * friend-application rows and conversation rows. On every resume the tab either loads at once,
 * when the app reports the IM client connected, or asks IMViewModel for a token, whose result
 * connects and then loads. load fetches friend applications first, keeps the received unhandled
 * ones, updates the tip, then fetches conversations and submits both kinds as one list. Accepting
 * or refusing an application reloads the whole list.
 */
package com.teltavik.pmbook.ui.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.App
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentImBinding
import com.teltavik.pmbook.databinding.ItemImConversationBinding
import com.teltavik.pmbook.ui.im.friend.SelectFriendActivity
import com.teltavik.pmbook.ui.im.user.ImUserInfoActivity
import com.teltavik.pmbook.ui.im.user.MyQrCodeActivity
import com.teltavik.pmbook.ui.newpage.activity.ScanCodeActivity
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.ActivityMessenger
import com.teltavik.pmbook.utils.ScanResultParser
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.FriendApplicationInfo
import io.rong.imlib.model.FriendApplicationStatus
import io.rong.imlib.model.FriendApplicationType

/**
 * The chat tab: the friend applications waiting for the user's answer, then the user's
 * conversations (pinned ones first), in imLayout; the drawer holds the scan and my-code items, the
 * plus button starts a group chat.
 * The IM client connects here the first time the tab shows.
 */
class ImFragment : VMBaseFragment<IMViewModel>(R.layout.fragment_im) {
    private val binding by viewBindingFragment<FragmentImBinding>()
    override val viewModel by viewModels<IMViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * The adapter is a field, not part of the view, so it outlives a destroyed view and keeps its
     * rows until the next load.
     */
    private val adapter = RowAdapter()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The list is created here rather than in the layout, so each new fragment view adds one
        // fresh RecyclerView to imLayout.
        binding.imLayout.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ImFragment.adapter
        })
        // The drawer opens from the start edge, where the scan and my-code items live.
        binding.moreImg.setOnClickListener { binding.drawableLayout.openDrawer(GravityCompat.START) }
        binding.addMoreImg.setOnClickListener { startActivity(Intent(requireContext(), SelectFriendActivity::class.java)) }
        binding.include.moreMyCode.setOnClickListener { startActivity(Intent(requireContext(), MyQrCodeActivity::class.java)) }
        binding.include.moreScan.setOnClickListener { scan() }
        // Only a result that checkCode accepts connects; connect's callback then runs load, so the
        // list fills only once the client is up.
        viewModel.getRongCloudTokenResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) ImUtil.connect(it.data.orEmpty()) { load() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a chat or a friend screen refreshes the list;
        // while disconnected, the token path connects first and loads afterwards.
        if (App.getInstance()?.imIsConnect == true) load() else viewModel.getRongCloudToken()
    }

    /** A scanned user code opens that user's page; a group code joins the group, as the mine tab's scan does. */
    private fun scan() {
        // The scan screen hands back its text under "SCAN_RESULT"; the parser's success callback
        // gets a type and a value, other types toast the type, and the trailing lambda toasts when
        // the text cannot be read. A group join sends the user's own id from prefs as the only
        // member.
        ActivityMessenger.startActivityForResult(requireActivity(), Intent(requireContext(), ScanCodeActivity::class.java)) { result ->
            ScanResultParser.parseWithCallback(result?.getStringExtra("SCAN_RESULT"), { type, value ->
                when (type) {
                    "userID" -> startActivity(Intent(requireContext(), ImUserInfoActivity::class.java).putExtras("userID" to value))
                    "groupId" -> userViewModel.joinGroupNoPost(listOf(getPrefString("userId").orEmpty()), value)
                    else -> toastOnUi("未知类型: $type")
                }
            }) { toastOnUi("无法识别的二维码") }
        }
    }

    private fun load() {
        // The conversation request is nested in the applications callback, so both lists are ready
        // before a single submitList replaces all rows. For example, 2 waiting applications and 3
        // conversations give 5 rows, with the applications at positions 0 and 1.
        ImUtil.getFriendApplications("") { page ->
            val waiting = page.data.orEmpty().filter {
                // Applications the user sent, and received ones already answered, are dropped.
                it.applicationType == FriendApplicationType.Received && it.applicationStatus == FriendApplicationStatus.UnHandled
            }
            // The tip shows the waiting count and is hidden when the count is zero.
            binding.addFriendTipMore.text = "新的好友申请 ${waiting.size}"
            binding.addFriendTipMore.visibleOrGone(waiting.isNotEmpty())
            ImUtil.getConversationList { list ->
                adapter.submitList(waiting.map { Row(it, null) } + list.map { Row(null, it) })
            }
        }
    }

    /** A row of the list: a friend application or a conversation. */
    class Row(val application: FriendApplicationInfo?, val conversation: Conversation?)

    /**
     * A row binds as an application when application is set, and otherwise as a conversation when
     * conversation is set; load builds every row with exactly one of the two.
     */
    private inner class RowAdapter : BaseQuickAdapter<Row, RowAdapter.MyViewHolder>() {
        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Row?) {
            val b = holder.binding
            val application = item?.application
            val conversation = item?.conversation
            // These visibilities are set on every bind because a recycled holder may last have
            // shown the other kind of row.
            b.tvAccept.visibleOrGone(application != null)
            b.tvRefuse.visibleOrGone(application != null)
            if (application != null) {
                b.ivPortrait.loadNormalImage(requireContext(), application.portraitUri.orEmpty())
                b.tvTitle.text = application.name
                b.tvContent.text = "请求添加你为好友：${application.extra}"
                // Both answers reload on success; the answered application is then no longer
                // unhandled, so its row disappears.
                b.tvAccept.setOnClickListener { ImUtil.acceptFriendApplication(application.userId) { load() } }
                b.tvRefuse.setOnClickListener { ImUtil.refuseFriendApplication(application.userId) { load() } }
                b.root.setOnClickListener {
                    startActivity(Intent(requireContext(), ImUserInfoActivity::class.java).putExtras("userID" to application.userId))
                }
            } else if (conversation != null) {
                b.ivPortrait.loadNormalImage(requireContext(), conversation.portraitUrl.orEmpty())
                // Pinned conversations get a suffix marker on their title.
                b.tvTitle.text = if (conversation.isTop) "${conversation.conversationTitle}（置顶）" else conversation.conversationTitle
                b.tvContent.text = conversation.latestMessage
                b.root.setOnClickListener {
                    // Opens the chat by its conversation type and target id.
                    ImUtil.openConversation(requireContext(), conversation.conversationType, conversation.targetId)
                }
            }
        }

        /**
         * The context argument is unused; the holder inflates from the parent's context.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

        /**
         * The binding is inflated with attachToRoot false, because RecyclerView attaches the item
         * view itself.
         */
        inner class MyViewHolder(
            parent: ViewGroup,
            val binding: ItemImConversationBinding = ItemImConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}

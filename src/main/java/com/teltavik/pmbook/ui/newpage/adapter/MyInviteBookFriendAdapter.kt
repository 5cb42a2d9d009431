/*
 * Binds invited friends: the avatar through loadRoundImage, the name, the online state, and a chat
 * button that reports the friend's id to onChat.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemMyInviteBookFriendBinding
import com.teltavik.pmbook.ui.newpage.entity.InviteFriendsListEntity
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage

/** The friends the user invited; "私聊" hands the friend's id to [onChat]. */
class MyInviteBookFriendAdapter(var mContext: Context, val onChat: (String) -> Unit) :
    BaseQuickAdapter<InviteFriendsListEntity.Item, MyInviteBookFriendAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: InviteFriendsListEntity.Item?) {
        item ?: return
        holder.binding.ivHeader.loadRoundImage(mContext, item.headUrl ?: "")
        holder.binding.tvName.text = item.custName ?: ""
        // Only status 1 counts as online ("在线"); 0, null or any other value shows "离线".
        holder.binding.tvStatus.text = if (item.status == 1) "在线" else "离线"
        // The listener is replaced on every bind and captures this item, so a recycled row reports
        // its current friend; a null customerId is passed on as "".
        holder.binding.rtvChat.setOnClickListener { onChat(item.customerId ?: "") }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMyInviteBookFriendBinding = ItemMyInviteBookFriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds platform notices through the RecyclerAdapter base. getViewBinding inflates the row, and
 * registerListener wires the tap once per holder. convert fills the unread dot and the texts.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemPlatfromMsgBinding
import com.teltavik.pmbook.ui.newpage.entity.MsgListEntity
import com.teltavik.pmbook.ui.newpage.utils.visibleOrInvisible

/** The platform notices; unread ones carry a dot, a tap opens one. */
class PlatfromMsgAdapter(context: Context, val onClick: (MsgListEntity.PlatfromMsgEntity) -> Unit) :
    RecyclerAdapter<MsgListEntity.PlatfromMsgEntity, ItemPlatfromMsgBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemPlatfromMsgBinding =
        ItemPlatfromMsgBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: ItemViewHolder, binding: ItemPlatfromMsgBinding) {
        binding.root.setOnClickListener {
            // The notice is fetched by layoutPosition at tap time; if none is found, onClick is
            // not called.
            getItem(holder.layoutPosition)?.let(onClick)
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemPlatfromMsgBinding,
        item: MsgListEntity.PlatfromMsgEntity,
        payloads: MutableList<Any>
    ) {
        // Any isRead other than 1, including null or 0, shows the unread dot.
        binding.vUnread.visibleOrInvisible(item.isRead != 1)
        binding.tvTitle.text = item.title ?: ""
        binding.tvContent.text = item.content ?: ""
        binding.tvTime.text = item.createTime ?: ""
    }
}

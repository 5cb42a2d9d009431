/*
 * Shows a user's feedback entries in a list, each row with its content, creation time and reply
 * status. It extends the project's RecyclerAdapter, which supplies the row binding, the click
 * listeners and a convert step that handles both full and partial binds. A click on the row or on
 * its details view passes the current item to onChanged.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemMineFeedBackListBinding
import com.teltavik.pmbook.ui.newpage.entity.FeedBackListEntity
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

/**
 * 意见反馈列表
 */
class FeedBackListAdapter(
    context: Context, var onChanged: ((item: FeedBackListEntity.List) -> Unit)? = null
) : RecyclerAdapter<FeedBackListEntity.List, ItemMineFeedBackListBinding>(context),
    ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemMineFeedBackListBinding =
        ItemMineFeedBackListBinding.inflate(inflater, parent, false)

    /**
     * Listeners are registered per holder and look up the item by layoutPosition at click time, so
     * they follow the row as items move; a position with no item does nothing.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemMineFeedBackListBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { item ->
                onChanged!!.invoke(item)
            }
        }
        binding.rtvDetails.setOnClickListener {
            getItem(holder.layoutPosition)?.let { item ->
                onChanged!!.invoke(item)
            }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemMineFeedBackListBinding,
        item: FeedBackListEntity.List,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and only when it is a Bundle; an empty list or a
        // non-Bundle payload falls to the full bind.
        when (val bundle = payloads.getOrNull(0) as? Bundle) {
            null -> { // 当payloads集合为空时执行全量更新
                binding.tvTitle.text = item.content
                binding.tvTime.text = item.createTime
                // replyStatus 0 means the entry is awaiting a reply; any other value counts as
                // replied.
                binding.tvStaus.text = when(item.replyStatus){
                    0-> "待回复"
                    else-> "已回复"
                }
            }
            // 当payloads集合不为空时，仅更新具体需要更新的数据
            is Bundle -> bundle.keySet().forEach { key ->
                when (key) {
                    "content" -> binding.tvTitle.text = item.content
                    "createTime" -> binding.tvTime.text = item.createTime
                    "replyStatus" -> binding.tvStaus.text = when(item.replyStatus){
                        // This uses the same status mapping as the full bind, so partial and full
                        // updates agree; bundle keys other than the three listed are ignored.
                        0-> "待回复"
                        else-> "已回复"
                    }
                }
            }
        }
    }
    
}

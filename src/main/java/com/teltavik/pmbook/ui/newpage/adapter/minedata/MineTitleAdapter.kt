/*
 * Binds the mine tab's page titles. Selection comes from each item's isSelect, which this adapter
 * never changes. That one flag drives the selected state, the bold text and the underline
 * together.
 */
package com.teltavik.pmbook.ui.newpage.adapter.minedata

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemMineTitleBinding
import com.teltavik.pmbook.ui.newpage.entity.minedata.MineTitleEntity
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

/** The titles over the mine tab's pages; the selected one is bold and underlined. */
class MineTitleAdapter(var mContext: Context) : BaseQuickAdapter<MineTitleEntity, MineTitleAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MineTitleEntity?) {
        item ?: return
        holder.binding.itemTitle.text = item.name
        holder.binding.itemTitle.isSelected = item.isSelect
        // Set for both states, because a recycled row reuses the paint; false clears bold left
        // over from a selected title.
        holder.binding.itemTitle.paint.isFakeBoldText = item.isSelect
        // The underline's visibility follows the same flag.
        holder.binding.viewLine.visibleOrGone(item.isSelect)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMineTitleBinding = ItemMineTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

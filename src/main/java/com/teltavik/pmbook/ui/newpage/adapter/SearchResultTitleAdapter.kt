/*
 * Binds category tab titles for video search results. Each item's isSelect sets the title's
 * selected state and shows or hides the underline view. A change to isSelect only takes effect
 * when that row is bound again.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoSearchResultTitleBinding
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

class SearchResultTitleAdapter(
    var mContext: Context,
) : BaseQuickAdapter<VideoTitleEntity, SearchResultTitleAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoSearchResultTitleBinding = ItemVideoSearchResultTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VideoTitleEntity?
    ) {
        // item is asserted non-null, so a null item fails on this line.
        holder.binding.itemTitle.isSelected = item!!.isSelect
        holder.binding.itemTitle.text = item.name
        // The underline follows the same flag as the title's selected state, so the two always
        // agree after a bind.
        holder.binding.itemSelectLine2.visibleOrGone(item.isSelect)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)
}

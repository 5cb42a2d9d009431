/*
 * Shows a list of VideoTitleEntity values as filter labels, each showing its name and marked
 * selected when its isSelect flag is set. BaseQuickAdapter creates the holders, and each holder
 * inflates its own binding.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoClassifyTopFilterBinding
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

class ClassifyTopFilterAdapter(var mContext: Context) : BaseQuickAdapter<VideoTitleEntity, ClassifyTopFilterAdapter.MyViewHolder>() {
    /**
     * Adds nothing to the base click wiring and only forwards to the superclass.
     */
    override fun bindViewClickListener(viewHolder: ClassifyTopFilterAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder = MyViewHolder(parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoTitleEntity?) {
        // The item is force-unwrapped, so a null entry at a position throws here. The selected
        // state is set on every bind, so a recycled holder never keeps a stale selection.
        holder.binding.itemTitle.setSelected(item!!.isSelect)
        holder.binding.itemTitle.text = item.name
    }

    /**
     * The binding defaults to one inflated against the parent with attachToRoot false, because
     * RecyclerView attaches the root view itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemVideoClassifyTopFilterBinding = ItemVideoClassifyTopFilterBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}

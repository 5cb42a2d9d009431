/*
 * Binds a row of category chips whose selection lives in each item's isSelect. This adapter only
 * reports taps; it never changes the selection itself, so the caller must update isSelect and
 * rebind.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemVideoBookStoryClassifyBinding
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

/**
 * The short-drama categories in a row. A tap on another category hands funC its name, the
 * position selected so far and the tapped one; the caller moves the selection.
 */
class VideoBookStoreClassifyAdapter(
    var mContext: Context,
    var funC: (name: String, oldPosition: Int, position: Int) -> Unit
) : BaseQuickAdapter<VideoTitleEntity, VideoBookStoreClassifyAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoTitleEntity?) {
        item ?: return
        holder.binding.itemTv.text = item.name
        holder.binding.itemTv.isSelected = item.isSelect
        // The text color is set for both states, so a recycled chip does not keep the selected
        // color.
        holder.binding.itemTv.setTextColor(ContextCompat.getColor(mContext, if (item.isSelect) R.color.color_8d4bbb else R.color.ff333333))
        holder.binding.itemTv.setOnClickListener {
            // Finds the selected chip at tap time; the result is -1 when no chip is selected.
            val old = items.indexOfFirst { it.isSelect }
            val now = holder.bindingAdapterPosition
            // Tapping the selected chip does nothing. With chip 2 selected, tapping chip 4 calls
            // funC(name, 2, 4), where the name is the one captured when this row was bound.
            if (old != now) funC(item.name, old, now)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoBookStoryClassifyBinding = ItemVideoBookStoryClassifyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

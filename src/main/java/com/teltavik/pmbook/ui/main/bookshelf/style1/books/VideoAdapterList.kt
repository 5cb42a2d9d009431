/*
 * Shows each video entry as a list row with its title, cover, watched and total episode count, and
 * a selection marker that is visible only while manage mode is on. Taps on the row or the marker
 * go to the CallBack with the item and its bound position, and a long press passes only the item.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavik.pmbook.databinding.ItemVideoListBinding
import com.teltavik.pmbook.ui.newpage.entity.VideoStarEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.visible

class VideoAdapterList(var mContext: Context, val itemClick: BaseVideoAdapter.CallBack) :
    BaseVideoAdapter<VideoAdapterList.MyViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The binding inflates from the parent's context and is not attached to the parent.
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VideoStarEntity?
    ) {
        // A null item leaves the recycled holder's earlier content and listeners in place.
        item?.let {
            holder.binding.tvName.text = item.videoTitle
            holder.binding.ivCover.loadNormalImage(mContext,item.videoCover)
            // For example, watchEpisodes 3 and episodes 12 give "3集/12集".
            holder.binding.tvRead.text = "${item.watchEpisodes}集/${item.episodes}集"
            holder.binding.rtvSel.visible(isManage())
            holder.binding.rtvSel.isSelected = item.isSel

            holder.itemView.setOnClickListener {
                itemClick.videoItemClick(item, position)
            }
            holder.itemView.setOnLongClickListener {
                itemClick.videoItemLongCLick(item)
                // Returning true consumes the long press.
                true
            }
            holder.binding.rtvSel.setOnClickListener {
                // The current layout position must still resolve to an item, but the item and
                // position captured at bind time are what get forwarded.
                if (null != getItem(holder.layoutPosition)) {
                    itemClick.videoItemClick(item, position)
                }
            }
        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoListBinding = ItemVideoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

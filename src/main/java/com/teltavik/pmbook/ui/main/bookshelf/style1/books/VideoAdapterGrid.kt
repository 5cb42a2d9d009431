/*
 * Binds VideoStarEntity items into grid cells showing the title, the cover, an episode progress
 * label and a selection marker that appears only in manage mode. A tap on the cell or on the
 * marker reports videoItemClick with the bound item and position. A long press reports
 * videoItemLongCLick.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.teltavik.pmbook.databinding.ItemVideoGridBinding
import com.teltavik.pmbook.ui.newpage.entity.VideoStarEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.visible

class VideoAdapterGrid(
    var mContext: Context,
    val itemClick: CallBack
) : BaseVideoAdapter<VideoAdapterGrid.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup, val binding: ItemVideoGridBinding =
            ItemVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoStarEntity?) {
        if (item == null) return
        holder.binding.run {
            tvName.text = item.videoTitle
            ivCover.loadNormalImage(mContext, item.videoCover)
            // With watchEpisodes 3 and episodes 12, the label reads 3集/12集.
            tvSubName.text = "${item.watchEpisodes}集/${item.episodes}集"
            // Marker visibility and selected state are set again on every bind, so recycled cells
            // follow the current manage mode and each item's isSel.
            rtvSel.visible(isManage())
            rtvSel.isSelected = item.isSel
            holder.itemView.apply {
                setOnClickListener {
                    itemClick.videoItemClick(item, position)
                }
                setOnLongClickListener {
                    itemClick.videoItemLongCLick(item)
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    true
                }
            }
            rtvSel.setOnClickListener {
                // The marker checks that the holder's current layoutPosition still maps to an
                // item, then reports the item and position captured at bind time.
                if (getItem(holder.layoutPosition) != null) {
                    itemClick.videoItemClick(item, position)
                }
            }
        }
    }
}

/*
 * Shows short dramas in a RecyclerView through BaseQuickAdapter. onCreateViewHolder inflates a
 * fresh item binding for each holder. onBindViewHolder fills the cover, title and episode count,
 * toggles the new badge, and sends taps on the whole row to funC with the bound item.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoBookStroyBinding
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class CSJVideoBookStoreAdapter(var mContext : Context, var funC : (CSJShortPlayEntity) -> Unit) : BaseQuickAdapter<CSJShortPlayEntity, CSJVideoBookStoreAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: CSJShortPlayEntity?
    ) {
        holder.binding.apply {
            // A null item leaves the recycled row untouched, so it keeps the previous item's
            // image, text and click listener.
            if (item != null) {
                itemImg.loadNormalImage(mContext, item.coverImage)
                itemTitle.text = item.title
                itemClassifyEpisodes.text = "${item.episodeTotal}集"
                // The listener is replaced on every bind, so a recycled row reports its current
                // item.
                holder.itemView.setOnClickListener {
                    funC(item)
                }
                videoState.visibleOrGone(item.isNew)
            }
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemVideoBookStroyBinding = ItemVideoBookStroyBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }
}

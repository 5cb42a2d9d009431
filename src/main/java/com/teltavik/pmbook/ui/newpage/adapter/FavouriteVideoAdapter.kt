/*
 * Shows followed videos through the RecyclerAdapter base. getViewBinding inflates the row, and
 * registerListener wires taps once per holder. convert fills the cover, title and episode
 * progress.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemVideoSimilarBinding
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

/** The videos the user follows; a tap opens one, a long press takes it off the list. */
class FavouriteVideoAdapter(
    context: Context,
    val onOpen: (VideoItemEntity) -> Unit,
    val onRemove: (VideoItemEntity) -> Unit
) : RecyclerAdapter<VideoItemEntity, ItemVideoSimilarBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemVideoSimilarBinding =
        ItemVideoSimilarBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: ItemViewHolder, binding: ItemVideoSimilarBinding) {
        // The item is looked up by layoutPosition at tap time, not captured at bind, so the
        // callback gets the row's current entity; a null lookup calls nothing.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let(onOpen) }
        binding.root.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let(onRemove)
            // Returning true consumes the long press, so onOpen does not also fire for it.
            true
        }
    }

    override fun convert(holder: ItemViewHolder, binding: ItemVideoSimilarBinding, item: VideoItemEntity, payloads: MutableList<Any>) {
        binding.itemImg.loadNormalImage(context, item.videoCover)
        binding.itemTitle.text = item.videoTitle
        // Shows the watched episode and the total: episodes 3 and totalEpisodes 20 give
        // "看到第3集·共20集".
        binding.itemClass.text = "看到第${item.episodes}集·共${item.totalEpisodes}集"
    }
}

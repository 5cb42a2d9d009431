/*
 * Binds filtered video results into BaseQuickAdapter rows. onCreateViewHolder inflates a new row
 * binding for each holder. onBindViewHolder fills that binding from the entity: it loads the cover
 * with loadNormalImage and builds the text for classes and episodes.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoSearchResultDataBinding
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone

/** The videos a type's filters select: cover, title, classes, author, episodes and description. */
class ClassifyFilterResultAdapter(var mContext: Context) :
    BaseQuickAdapter<VideoSearchItemEntity, ClassifyFilterResultAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoSearchItemEntity?) {
        item?.let {
            holder.binding.itemImg.loadNormalImage(mContext, it.videoCover)
            holder.binding.itemTitle.text = it.videoTitle
            // A null class list binds as empty text; ["A", "B"] shows as "A·B".
            holder.binding.itemClassify.text = it.videoClassifyName.orEmpty().joinToString("·")
            holder.binding.itemAuthorName.text = it.authorName
            // The count is followed by 集, so 12 episodes show as "12集".
            holder.binding.itemEpisode.text = "${it.episodes}集"
            holder.binding.itemDesc.text = it.videoDesc
            // gone is called on the classify view at every bind, so a recycled row is treated the
            // same as a new one.
            gone(holder.binding.classify)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoSearchResultDataBinding = ItemVideoSearchResultDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

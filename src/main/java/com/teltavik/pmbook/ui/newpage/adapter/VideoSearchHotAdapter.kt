/*
 * Shows a ranked list of hot video search results, with a cover, a title and a classify line per
 * row. The row number is derived from the adapter position, and the first three ranks get their
 * own colours.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemSearchVideoHotBinding
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class VideoSearchHotAdapter(var mContext:Context): BaseQuickAdapter<VideoSearchItemEntity, VideoSearchHotAdapter.MyViewHolder>(){

    var keyWord: String = ""

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VideoSearchItemEntity?
    ) {
        item?.let {
            holder.binding.itemImg.loadNormalImage(mContext,item.videoCover)

            holder.binding.itemTitle.text = item.videoTitle

            // itemClassify is cleared first and only filled when the classify list is non-empty.
            holder.binding.itemClassify.text = ""
            item.videoClassifyName?.takeIf {
                it.isNotEmpty()
            }?.let{
                // Names are joined with "·", then the episode count is appended. For example
                // ["A","B"] with 12 episodes gives "A·B·共12集".
                var classifyName = item.videoClassifyName?.joinToString("·")?.removeSurrounding("[","]")+ "·共"+item.episodes +"集"
                holder.binding.itemClassify.text = classifyName
            }

            // Rank is one-based: position 0 shows "1".
            holder.binding.itemIndex.text = (position+1).toString()
            // Positions 0, 1 and 2 each get a distinct colour. Every later rank falls back to the
            // default dark text colour.
            when(position){
                0 ->{
                    holder.binding.itemIndex.setTextColor(ContextCompat.getColor(mContext,R.color.color_8d4bbb))
                }
                1 ->{
                    holder.binding.itemIndex.setTextColor(ContextCompat.getColor(mContext,R.color.color_F89B64))
                }
                2 ->{
                    holder.binding.itemIndex.setTextColor(ContextCompat.getColor(mContext,R.color.color_F8C764))
                }
                else -> {
                    holder.binding.itemIndex.setTextColor(ContextCompat.getColor(mContext,R.color.ff333333))
                }
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSearchVideoHotBinding = ItemSearchVideoHotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

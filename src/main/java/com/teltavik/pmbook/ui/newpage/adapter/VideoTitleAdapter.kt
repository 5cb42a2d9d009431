/*
 * Renders a horizontal strip of tab titles in which the selected entry gets a coloured title and a
 * visible underline. The palette depends on a name set through setSelName. One exact match picks
 * black for selected and grey for unselected, while any other value picks white and a light grey.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemVideoTitleBinding
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

class VideoTitleAdapter(var mContext:Context): BaseQuickAdapter<VideoTitleEntity, VideoTitleAdapter.MyViewHolder>(){

    private var selectedItemName = ""
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

    }
    /**
     * Only stores the name; the rows pick up the new palette on their next bind.
     */
    fun setSelName(selName: String){
         this.selectedItemName = selName
    }
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VideoTitleEntity?
    ) {
        item?.let{

            // Only this exact name chooses the dark palette; every other value, including the
            // initial "", uses the light one.
            if(selectedItemName == "书馆"){
                if(item.isSelect){
                    holder.binding.itemTitle.setTextColor(Color.BLACK)
                    holder.binding.itemSelectLine.setBackgroundColor(Color.BLACK)
                }else{
                    holder.binding.itemTitle.setTextColor(ContextCompat.getColor(mContext,R.color.ff666666))
                }
            }else{
                if(item.isSelect){
                    holder.binding.itemTitle.setTextColor(Color.WHITE)
                    holder.binding.itemSelectLine.setBackgroundColor(Color.WHITE)
                }else{
                    holder.binding.itemTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_EDEEEE))
                }
            }
            holder.binding.itemTitle.text = item.name
            // The underline colour is set only for selected items, since the line is hidden for
            // every other item anyway.
            holder.binding.itemSelectLine.visibleOrGone(item.isSelect)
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
        val binding: ItemVideoTitleBinding = ItemVideoTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ): RecyclerView.ViewHolder(binding.root)

}

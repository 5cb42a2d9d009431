/*
 * Turns episode entities into cells whose colors follow the type palette and each item's isSelect
 * and locked flags, and reports taps through func. Binding and tapping share selectIndex: binding
 * a selected item stores its adapter position, and a tap passes whatever value is stored at that
 * moment.
 */
package com.teltavik.pmbook.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemEpisodeRecBinding
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.video.entoty.QueryDetailOutsEntity
import splitties.resources.color

class EpisodeAdapter(var type: Int, val mContext: Context,private val func: (entity: QueryDetailOutsEntity, selectIndex: Int, position: Int, episodes: String) -> Unit) :
        BaseQuickAdapter<QueryDetailOutsEntity, EpisodeAdapter.MyViewHolder>() {
    /**
     * Holds the adapter position of the most recently bound selected item. It stays 0 until one is
     * bound and keeps its old value while no selected item is rebound.
     */
    private var selectIndex = 0
    class MyViewHolder(parent: ViewGroup, val binding: ItemEpisodeRecBinding = ItemEpisodeRecBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: QueryDetailOutsEntity?) {
        item?.let {item1->
            holder.binding.apply {
                // The lambda reads selectIndex when the tap happens, so it still gets the update
                // made below. The position it passes is the one captured at this bind.
                itemPopGradeTv.setOnClickListener {
                    func(item1, selectIndex, position, item1.videoEpisodesId)
                }
                itemPopGradeTv.text=item1.episodes.toString()
                // Type 0 changes both background and text color on selection. Any other type keeps
                // white text and changes only the background.
                if(type==0){

                    itemPopGradeTv.setBackgroundColor(ContextCompat.getColor(mContext,(if (item1.isSelect) R.color.color_E9E4F0 else   R.color.fff7f7f7)))
                    itemPopGradeTv.setTextColor(itemPopGradeTv.context.color(if (item1.isSelect) R.color.ff8d4bbb else  R.color.black))
                }else{
                    itemPopGradeTv.setTextColor(itemPopGradeTv.context.color(R.color.white ))
                    itemPopGradeTv.setBackgroundColor(ContextCompat.getColor(mContext,if (item1.isSelect) R.color.color_6744af else   R.color.color_4a3f5f))
                }
                // The playing icon needs both locked and isSelect, so an unlocked selected cell
                // shows no icon.
                itemPopPlayImg.visibleOrGone(item1.locked&&item1.isSelect)
                itemPopPlayImg.setImageResource(if(type==0)R.mipmap.icon_pop_grade_playing else R.mipmap.icon_pop_grade_playing_white)
                itemPopLockImg.visibleOrGone(item1.locked)
                if(item1.isSelect){
                    selectIndex=holder.bindingAdapterPosition
                }


            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}

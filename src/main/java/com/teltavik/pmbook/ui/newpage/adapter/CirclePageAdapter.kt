/*
 * Shows circle level cards in a RecyclerView, each card's status text, backgrounds and icons taken
 * straight from a CircleLeaderUserLevelListEntity. submitList copies the given list into the
 * adapter's own list and redraws every row, so later changes to the caller's list show only after
 * it is submitted again. Each holder gets the funC callback when created and calls it on taps of
 * its open-identity view.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.databinding.ItemCirclePageBinding
import com.teltavik.pmbook.ui.newpage.entity.CircleLeaderUserLevelListEntity
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class CirclePageAdapter(val funC:()->Unit) : RecyclerView.Adapter<CirclePageAdapter.ViewHolder>() {

    private val items = mutableListOf<CircleLeaderUserLevelListEntity>()

    fun submitList(list: List<CircleLeaderUserLevelListEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemCirclePageBinding,private val clickListener: ()->Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CircleLeaderUserLevelListEntity) {
            // levelStatus 1 gives the "current" label, 2 the "completed" label, and any other
            // value, including 0, the "not completed" label.
            binding.itemStatus.text = if(item.levelStatus==1) "当前" else if(item.levelStatus==2)"已完成" else "未完成"
            binding.itemStatus.background = ContextCompat.getDrawable(binding.root.context,item.statusBgRes )
            binding.itemBg.background = ContextCompat.getDrawable(binding.root.context,item.bgRes )
            binding.itemLevel.setImageResource(item.levelIconRes)
            binding.itemIdentity.setImageResource(item.identityImgRes)
            binding.itemDiamond.setImageResource(item.diamondIconRes)
            // The open text and the open-identity view both follow showOpenVip, so they appear or
            // hide together.
            binding.itemOpenTv.visibleOrGone(item.showOpenVip)
            binding.itemOpenIdentity.visibleOrGone(item.showOpenVip)
            binding.itemOpenIdentity.setOnClickListener {
                clickListener.invoke()
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCirclePageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding,this.funC )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}

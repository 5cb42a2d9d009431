/*
 * Binds LevelIconEntity items to rows of a BaseQuickAdapter list, each row showing the item's
 * image resource and title. Holders are built by inflating ItemCircleRecItemBinding into the
 * parent without attaching it, and rows get no listeners beyond those the base class sets up.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemCircleRecItemBinding
import com.teltavik.pmbook.ui.newpage.entity.LevelIconEntity

class CircleRecAdapter : BaseQuickAdapter<LevelIconEntity, CircleRecAdapter.MyViewHolder>() {
    private var titleIndex = 0


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    fun setTitleIndex(index: Int) {
        titleIndex = index
    }

    /**
     * A null item leaves the row untouched, so a recycled view keeps the image and title from its
     * previous bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder,position: Int,item: LevelIconEntity?) {

        holder.binding.apply {
            item?.let {
                itemImage.setImageResource(it.imgRes)
                itemTitle.setText(it.title)
            }
        }

  }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {

        return MyViewHolder(parent = parent)
    }

    /**
     * Holder whose binding is inflated into [parent] unless one is passed in.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCircleRecItemBinding = ItemCircleRecItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :

        RecyclerView.ViewHolder(binding.root)


}

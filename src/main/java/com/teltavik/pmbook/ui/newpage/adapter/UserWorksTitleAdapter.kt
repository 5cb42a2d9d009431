/*
 * Renders IMUserContentTitleEntity tabs, each labelled with creationType and reflecting isSelect
 * both in the label's selected state and in the visibility of the underline view. Click handling
 * comes only from BaseQuickAdapter's own bindViewClickListener, which the override passes straight
 * through to.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemUserWorkTitleBinding
import com.teltavik.pmbook.ui.newpage.entity.IMUserContentTitleEntity
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class UserWorksTitleAdapter(
     var mContext: Context
) : BaseQuickAdapter<IMUserContentTitleEntity, UserWorksTitleAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: IMUserContentTitleEntity?
    ) {
        // The !! assertion means a null entry throws NullPointerException during binding instead
        // of leaving the row untouched.
        holder.binding.itemTitle.isSelected=item!!.isSelect
        holder.binding.itemSelectLine.visibleOrGone(item.isSelect)
        holder.binding.itemTitle.text = item.creationType
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemUserWorkTitleBinding = ItemUserWorkTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}

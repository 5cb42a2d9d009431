package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemCopyrightInfoBinding
import com.teltavik.pmbook.ui.newpage.entity.CopyRightEntity

class CopyRightInfoAdapter:
    BaseQuickAdapter<CopyRightEntity, CopyRightInfoAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup,val binding: ItemCopyrightInfoBinding
    = ItemCopyrightInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CopyRightEntity?) {
        val binding = holder.binding
        /**
         * A null item leaves the texts from the holder's previous binding in place.
         */
        item?.run {
            binding.itemCopyrightInfoName.text = tips
            binding.itemCopyrightInfoTime.text = createTime
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}

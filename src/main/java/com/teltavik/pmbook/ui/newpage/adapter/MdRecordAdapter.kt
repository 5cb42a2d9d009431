/*
 * Binds points records into BaseQuickAdapter rows, showing the name, time and a signed score; null
 * text fields become empty.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemMdRecordBinding
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmbook.ui.newpage.utils.finialDouble

/** The points records: what earned or spent them, when, and how many. */
class MdRecordAdapter(val mContext: Context) :
    BaseQuickAdapter<MdRecordEntity.Record, MdRecordAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMdRecordBinding = ItemMdRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MdRecordEntity.Record?) {
        item ?: return
        /**
         * A missing score is treated as 0.0.
         */
        val score = item.score ?: 0.0
        holder.binding.tvName.text = item.name ?: ""
        holder.binding.tvTime.text = item.createTime ?: ""
        /**
         * Only a positive score gets "+": 5.0 shows "+" before finialDouble's text, while 0.0 and
         * negative scores get no prefix.
         */
        holder.binding.tvScore.text = (if (score > 0) "+" else "") + score.finialDouble()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

/*
 * Binds one row per rate record, showing its name, its claim time and its end time. Both times are
 * prefixed with a Chinese label, and any missing value is shown as empty text after its label.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemAssetsRecordListBinding
import com.teltavik.pmbook.ui.newpage.entity.MdRecordEntity

/** Bubble and reading rate records: which one, when it was taken and when its rate ends. */
class AssetsRecordAdapter(val mContext: Context) :
    BaseQuickAdapter<MdRecordEntity.Record, AssetsRecordAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAssetsRecordListBinding = ItemAssetsRecordListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MdRecordEntity.Record?) {
        /**
         * Null items bind nothing.
         */
        item ?: return
        holder.binding.tvIndex.text = item.name ?: ""
        /**
         * The label stays even when the time is null, so the row then shows the label followed by
         * nothing.
         */
        holder.binding.tvGetTime.text = "领取时间：${item.createTime ?: ""}"
        holder.binding.tvEndTime.text = "结束时间：${item.endTime ?: ""}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

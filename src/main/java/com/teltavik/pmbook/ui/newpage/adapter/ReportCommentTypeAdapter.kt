/*
 * Binds ReportCommentTypeEntity items to rows of a BaseQuickAdapter list, showing each item's name
 * and marking its check view selected when isSelect is true. The adapter holds no selection state
 * of its own, so to change which row looks checked, the entity's isSelect must change and the row
 * must be bound again.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemReportCommentTypeCommentBinding
import com.teltavik.pmbook.ui.newpage.video.entoty.ReportCommentTypeEntity

class ReportCommentTypeAdapter : BaseQuickAdapter<ReportCommentTypeEntity, ReportCommentTypeAdapter.MyViewHolder>() {



    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

    }

    /**
     * With a null item nothing is set, so a reused row keeps its earlier name and check state.
     */
    override fun onBindViewHolder(holder: MyViewHolder,position: Int,item: ReportCommentTypeEntity?) {

        holder.binding.apply {
            item?.let {
                name.setText(it.name)
                itemCheck.setSelected(it.isSelect)
            }
        }

  }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {

        return MyViewHolder(parent = parent)
    }

    /**
     * Holder whose binding is inflated into [parent] unless one is passed in.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemReportCommentTypeCommentBinding = ItemReportCommentTypeCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :

        RecyclerView.ViewHolder(binding.root)


}

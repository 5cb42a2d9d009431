/*
 * Turns page-index entities into title cells and colors the selected title from the palette chosen
 * by type. A tap hands the caller the item's start, the stored selectIndex and the bound position.
 */
package com.teltavik.pmbook.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemCenterRecBinding
import com.teltavik.pmbook.ui.newpage.video.entoty.IndexEntity

class PageTitleAdapter(var type: Int,  var mContext:Context,private val funC: (start:Int, selectIndex: Int, position: Int) -> Unit) :
        BaseQuickAdapter<IndexEntity, PageTitleAdapter.MyViewHolder>() {
    /**
     * Set during binding to the adapter position of the last bound selected item; it is 0 until
     * then.
     */
    private var selectIndex = 0
    class MyViewHolder(parent: ViewGroup, val binding: ItemCenterRecBinding = ItemCenterRecBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: IndexEntity?) {
        item?.let { item1->
            holder.binding.apply {
                text.text=item1.pageTitle
                // Both branches set only the text color and record selectIndex for a selected
                // item. Type 0 uses black or a muted color, and other types use white or a
                // different muted color.
                if(type==0){
                    if(item1.isSelect){
                        selectIndex=holder.bindingAdapterPosition
                        text.setTextColor(ContextCompat.getColor(mContext,R.color.black))
                    }else{
                        text.setTextColor(ContextCompat.getColor(mContext,R.color.color_Bfb7D1))
                    }
                }else{
                    if(item1.isSelect){
                        selectIndex=holder.bindingAdapterPosition
                        text.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                    }else{
                        text.setTextColor(ContextCompat.getColor(mContext,R.color.ffaeacbf))
                    }

                }
                // selectIndex is read when the tap happens, while start and position are fixed
                // when this bind runs.
                holder.itemView.setOnClickListener { funC(item1.start, selectIndex,position) }
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}

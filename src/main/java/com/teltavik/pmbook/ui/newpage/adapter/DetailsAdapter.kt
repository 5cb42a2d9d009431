/*
 * Lists money detail entries, each with a signed amount, a date and a label chosen from ruleType.
 * One sign prefix, set through setFlag, applies to every row.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemDetailsBinding
import com.teltavik.pmbook.ui.newpage.entity.DetailsListEntity

class DetailsAdapter : BaseQuickAdapter<DetailsListEntity, DetailsAdapter.MyViewHolder>() {
    /**
     * setFlag does not refresh the list, so only rows bound after the call use the new prefix.
     */
    private var _flag = "+"
    fun setFlag(flag:String){
        _flag = flag
    }
    class MyViewHolder(
        parent: ViewGroup, val binding: ItemDetailsBinding = ItemDetailsBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
    ): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: DetailsListEntity?) {
        val binding = holder.binding
        item?.run {
            // The amount is rounded to two decimals, so with "+" an amount of 3.456 shows as
            // "+3.46".
            binding.itemMoney.text = _flag + String.format("%.2f",amount)
            binding.itemTime.text = date
            // ruleType codes not listed here give an empty label.
            binding.itemName.text = when(ruleType){
                9 -> "平台奖励"
                10 -> "推广奖励"
                7 -> "分配报酬"
                5 -> "提现"
                6 -> "提现退款"
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


}

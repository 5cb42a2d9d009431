/*
 * Binds a horizontal row of daily sign-in rewards, each with a day label, an amount and a unit
 * line. Each cell's state is drawn from comparing item.time to today.time as integers. The tag
 * appears only on the day right after today, and the signed icon appears whenever recordId is
 * non-empty.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignHorListBinding
import com.teltavik.pmbook.ui.newpage.entity.Today
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback
import com.teltavik.pmbook.utils.visible

class SignDetailsProgressAdapter(context: Context, var today: Today) : RecyclerAdapter<Today, ItemSignHorListBinding>(context), ItemTouchCallback.Callback {
    override fun getViewBinding(parent: ViewGroup): ItemSignHorListBinding {
        return ItemSignHorListBinding.inflate(inflater,parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSignHorListBinding) {

    }

    
    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignHorListBinding,
        item: Today,
        payloads: MutableList<Any>
    ) {
        // A null time leaves only the suffix.
        binding.tvDay.text = (item.time?:"")+"天"
        // An amountType of 1 picks one unit label and any other value picks the other;
        // setFontSize(10, true) applies to the unit line appended last.
        binding.rtvCoin.text = if (item.amountType==1){
            SpanUtils().append(finialDouble(item.amount?.toDouble()?:0.0)).append("\n金币").setFontSize(10,true).create()
        }else{
            SpanUtils().append(finialDouble(item.amount?.toDouble()?:0.0)).append("\n元").setFontSize(10,true).create()
        }
        // Example: a today.time of "3" shows the tag only on the item whose time is "4"; both
        // values must be non-null and numeric or this throws.
        if ( (today.time!!.toInt()+1)==item.time!!.toInt()){
            binding.rtvSignTag.visible()
        }else{
            binding.rtvSignTag.visible(false)
        }

        //今日以前
        if (item.time!!.toInt()<today.time!!.toInt()){
            binding.ivBg.setImageResource(R.mipmap.icon_sign_bg_unsel)
            binding.rtvLine.setSelected(true)
        }else{
            binding.ivBg.setImageResource(R.mipmap.icon_sign_bg_sel)
            binding.rtvLine.setSelected(false)
        }

        if (TextUtils.isEmpty(item.recordId)){
            binding.ivIsSign.visible(false)
        }else{
            binding.ivIsSign.visible()
        }
    }


}

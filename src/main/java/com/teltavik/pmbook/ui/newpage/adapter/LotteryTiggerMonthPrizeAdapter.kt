/*
 * Binds each LotteryInfoEntity row to one title line and reports row taps through onChanged.
 * getViewBinding inflates the row, convert fills it, and registerListener attaches the click
 * listener to the holder's root view.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemLotteryMonthPrizesBinding
import com.teltavik.pmbook.ui.newpage.entity.LotteryInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class LotteryTiggerMonthPrizeAdapter(
    context: Context,
    var type: Int,
    var onChanged: ((LotteryInfoEntity) -> Unit)? = null
) : RecyclerAdapter<LotteryInfoEntity, ItemLotteryMonthPrizesBinding>(context), ItemTouchCallback.Callback {
    override fun getViewBinding(parent: ViewGroup): ItemLotteryMonthPrizesBinding = ItemLotteryMonthPrizesBinding.inflate(inflater,parent,false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemLotteryMonthPrizesBinding,
        item: LotteryInfoEntity,
        payloads: MutableList<Any>
    ) {
        // A null amount is read as "0" before parsing, so the text is "+" plus the formatted
        // value; amountType 1 picks one suffix, and any other value, null included, picks the
        // other.
        binding.tvTitle.text = "+"+finialDouble((item.amount?:"0").toDouble())+if (item.amountType==1)"金币" else "天"
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemLotteryMonthPrizesBinding) {
        binding.root.setOnClickListener {
            // The position is read when the tap happens, so the reported item is whatever sits in
            // that slot at that moment.
            getItem(holder.layoutPosition)?.let { it1 -> onChanged!!.invoke(it1) }
        }
    }
}

/*
 * Shows withdrawal amount options in a list and reports which one the user taps through the
 * onChanged callback. Each row shows the entity's amount as a number and marks the selected
 * entity. The selection flag lives in the entity, so whoever receives the callback updates the
 * flags and refreshes the list.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemWithdrawNumberBinding
import com.teltavik.pmbook.ui.newpage.entity.WalletWithDrawEntity
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class WithDrawContentAdapter(mContext: Context,var onChanged: ((WalletWithDrawEntity) -> Unit)? = null) :
   RecyclerAdapter<WalletWithDrawEntity, ItemWithdrawNumberBinding>(mContext), ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemWithdrawNumberBinding =
        ItemWithdrawNumberBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: ItemViewHolder, binding: ItemWithdrawNumberBinding) {

        binding.tvContent.setOnClickListener {
            // The position is read when the click happens, so rows that have moved still map to
            // the right item. If getItem returns null, nothing happens. The callback must be set,
            // because it is called with !!.
            val item = getItem(holder.layoutPosition)
            item?.let { it1 -> onChanged!!.invoke(it1) }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemWithdrawNumberBinding,
        item: WalletWithDrawEntity,
        payloads: MutableList<Any>
    ) {
        binding.tvContent.text = ((item.amount ?: "0").toDouble()).finialDouble()
        // The selected state lets the view's background or text style show the chosen amount.
        binding.tvContent.isSelected = item.isSelect
    }

}

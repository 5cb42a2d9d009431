/*
 * Binds VIP price packages. The tap handler rewrites isSelect across all items. convert then draws
 * each package's selected state, its price and its struck-through original price.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemVipTcBinding
import com.teltavik.pmbook.ui.newpage.entity.VipTcEntity

/** The VIP price packages; a tap selects one (only one at a time) and hands it to [onSelect]. */
class VipTcAdapter(context: Context, val onSelect: (VipTcEntity.Price) -> Unit) :
    RecyclerAdapter<VipTcEntity.Price, ItemVipTcBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemVipTcBinding =
        ItemVipTcBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: ItemViewHolder, binding: ItemVipTcBinding) {
        binding.root.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            // Selection is by identity: tapping index 1 of three packages leaves isSelect as
            // [false, true, false].
            items.forEach { it.isSelect = it === item }
            // Redraws every row so the previous choice loses its highlight before onSelect runs.
            notifyDataSetChanged()
            onSelect(item)
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemVipTcBinding,
        item: VipTcEntity.Price,
        payloads: MutableList<Any>
    ) {
        binding.rllTc.isSelected = item.isSelect
        binding.rllTc.setBackgroundResource(if (item.isSelect) R.color.color_F1DCFF else R.color.fff7f7f7)
        binding.tvPriceName.text = item.priceName ?: ""
        // A null memberPrice shows just "¥".
        binding.tvPrice.text = "¥${item.memberPrice ?: ""}"
        // A null original price binds as "".
        binding.tvOriginalPrice.text = item.originalPrice?.let { "¥$it" } ?: ""
        // The strike flag is combined with or, so repeated binds leave it set without altering
        // other flags.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

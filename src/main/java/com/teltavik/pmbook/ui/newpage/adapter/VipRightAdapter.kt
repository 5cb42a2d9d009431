/*
 * Binds VIP privileges through the RecyclerAdapter base; rows show a name and description and
 * ignore taps.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemVipRightBinding
import com.teltavik.pmbook.ui.newpage.entity.VipRightEntity

/** The VIP privileges, four a row. */
class VipRightAdapter(context: Context) : RecyclerAdapter<VipRightEntity, ItemVipRightBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemVipRightBinding =
        ItemVipRightBinding.inflate(inflater, parent, false)

    /**
     * Left empty, so privilege rows get no listeners.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemVipRightBinding) {}

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemVipRightBinding,
        item: VipRightEntity,
        payloads: MutableList<Any>
    ) {
        // A null name or description binds as "".
        binding.tvRightName.text = item.rightName ?: ""
        binding.tvRightDesc.text = item.rightDesc ?: ""
    }
}

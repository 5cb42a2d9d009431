/*
 * Shows UnbindRatioVOSEntity items through BaseQuickAdapter, each row giving the level name, the
 * unbind ratio inside a fixed label, and a selected state copied from isSelect. Taps on the name,
 * the ratio text or the row root all call funC with the item and its bind-time position. The
 * adapter never changes isSelect itself, so a selection change has to be made through funC and
 * followed by a rebind.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemThawLingBinding
import com.teltavik.pmbook.ui.newpage.entity.UnbindRatioVOSEntity

class ThawLingAdapter(
     var mContext: Context,
    var funC: (bean: UnbindRatioVOSEntity, index: Int) -> Unit
) : BaseQuickAdapter<UnbindRatioVOSEntity, ThawLingAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: UnbindRatioVOSEntity?
    ) {
        holder.binding.apply {
            // A null item skips the whole block, so a recycled row keeps the text, selection and
            // click listeners from its previous bind.
            item?.run {
                itemName.text = circleLevelName
                burnRatio.text = "可解冻${unbindRatio}%"
                // The selected flag is set on the root and both texts so that each view's selected
                // state matches isSelect.
                rootView.isSelected=isSelect
                itemName.isSelected=isSelect
                burnRatio.isSelected=isSelect
                itemName.setOnClickListener {
                    funC(item,position)
                }
                burnRatio.setOnClickListener {
                    funC(item,position)
                }
                rootView.setOnClickListener {
                    funC(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemThawLingBinding = ItemThawLingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}

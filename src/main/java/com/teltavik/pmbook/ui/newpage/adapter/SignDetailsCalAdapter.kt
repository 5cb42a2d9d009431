/*
 * Renders a sign-in calendar grid of Today cells. Each cell is compared against the today field to
 * choose which of the day number, reward amount, signed icon and sign button are visible. Cells
 * with an empty date are blank placeholders, and a cell counts as signed when its recordId is
 * non-empty. Clicking the sign view calls onChanged with that cell's item. registerListener runs
 * once per holder, so the item is looked up from the holder's position at the moment of the click.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemSignDetailsCalBinding
import com.teltavik.pmbook.ui.newpage.entity.Today
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback
import com.teltavik.pmbook.utils.visible

class SignDetailsCalAdapter(
    context: Context,
    var today: Today,
    onChanged: ((Today) -> Unit)? = null
) : RecyclerAdapter<Today, ItemSignDetailsCalBinding>(context), ItemTouchCallback.Callback {
    /**
     * Mutable so callers can replace it after construction; the click handler reads the current
     * value when the view is tapped.
     */
    var onChanged: ((Today) -> Unit)? = onChanged
    override fun getViewBinding(parent: ViewGroup): ItemSignDetailsCalBinding {
        return ItemSignDetailsCalBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSignDetailsCalBinding) {
        binding.rtvSign.setOnClickListener {
            // layoutPosition is read at click time, so a rebound holder reports its current item;
            // a null item skips the callback.
            getItem(holder.layoutPosition)?.let { it1 -> onChanged!!.invoke(it1) }
        }
    }


    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSignDetailsCalBinding,
        item: Today,
        payloads: MutableList<Any>
    ) {
        if (TextUtils.isEmpty(item.date)) {
            binding.rtvDay.text = ""
            binding.rtvSignCoin.visible(false)
            binding.ivIsSign.visible(false)
            binding.rtvSign.visible(false)
        } else {
            // Shows only the text after the last dash, so a date ending in "-07" displays "07".
            binding.rtvDay.text = item.date!!.split("-").last()
            if (TextUtils.isEmpty(item.recordId)) { //没签
                // Today is matched by string equality here, but past and future cells below are
                // ordered by integer value.
                if (item.time == today.time) {
                    binding.rtvDay.setSelected(true)
                    binding.rtvSignCoin.visible()
                    binding.ivIsSign.visible(false)
                    binding.rtvSign.visible(false)
                    // A null amount is passed as 0.0, and the text is prefixed with "+".
                    binding.rtvSignCoin.text = "+"+finialDouble(item.amount?.toDouble() ?: 0.0)
                } else {
                    // Non-today unsigned cells need both time values to be non-null numeric
                    // strings; otherwise the !! or toInt throws. Only earlier unsigned days show
                    // the sign button.
                    if (item.time!!.toInt() < today.time!!.toInt()) { //今日以前
                        binding.rtvSignCoin.visible(false)
                        binding.ivIsSign.visible(false)
                        binding.rtvSign.visible(true)
                        binding.rtvDay.setSelected(false)
                    } else { //今天之后
                        binding.rtvSignCoin.visible(false)
                        binding.ivIsSign.visible(false)
                        binding.rtvSign.visible(false)
                        binding.rtvDay.setSelected(false)
                    }
                }
            } else {  //已签
                // A signed cell for today shows the earned amount instead of the signed icon. A
                // signed cell for any other day shows the icon and is marked selected.
                if (item.time == today.time) {
                    binding.rtvSignCoin.text ="+"+ finialDouble(item.amount?.toDouble() ?: 0.0)
                    binding.ivIsSign.visible(false)
                    binding.rtvSign.visible(false)
                    binding.rtvSignCoin.visible()
                    binding.rtvDay.setSelected(false)
                } else {
                    binding.ivIsSign.visible()
                    binding.rtvSign.visible(false)
                    binding.rtvSignCoin.visible(false)
                    binding.rtvDay.setSelected(true)
                }
            }
        }
    }




}

/*
 * Shows one grid cell per Today entry, with an icon, an amount and a day label, and marks a cell
 * selected when it carries a recordId. convert chooses the cell's look from amountType and
 * recordId. onAttachedToRecyclerView changes column spans only when the list uses a
 * GridLayoutManager. registerListener attaches nothing, so nothing in this adapter calls
 * onChanged.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemNewUserPopBinding
import com.teltavik.pmbook.ui.newpage.entity.Today
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class NewUserAdapter(
    context: Context,
    var onChanged: ((Today) -> Unit)? = null
) : RecyclerAdapter<Today, ItemNewUserPopBinding>(context), ItemTouchCallback.Callback {

    override fun getViewBinding(parent: ViewGroup): ItemNewUserPopBinding = ItemNewUserPopBinding.inflate(inflater,parent,false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemNewUserPopBinding,
        item: Today,
        payloads: MutableList<Any>
    ) {
        // amountType 1 gets the coin icon and a bare number; any other value, null included, gets
        // the red-bag icon and a trailing unit character. A null amount is shown as the formatted
        // value of 0.
        if (item.amountType == 1){
            binding.ivImage.setImageResource(R.mipmap.icon_new_user_coin)
            binding.rtvNumber.text = "${finialDouble((item.amount ?: "0").toDouble())}"
        }else{
            binding.ivImage.setImageResource(R.mipmap.icon_new_user_red_bag)
            binding.rtvNumber.text = "${finialDouble((item.amount ?: "0").toDouble())}元"
        }
        binding.rtvDay.text = "第${item.time ?: "0"}天"
        // A null or empty recordId leaves the background unselected; any other value selects it.
        if (TextUtils.isEmpty(item.recordId)) {
            binding.rllBg.isSelected = false
        } else {
            binding.rllBg.isSelected = true
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager){
            // The last item spans two columns
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // itemCount is read on every lookup, so the wide cell follows the current last
                    // position; for example, with 7 items, position 6 takes 2 spans and positions
                    // 0 to 5 take 1 each.
                    return if (position == itemCount - 1)
                        2
                    else
                        1
                }
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemNewUserPopBinding) {

    }


}

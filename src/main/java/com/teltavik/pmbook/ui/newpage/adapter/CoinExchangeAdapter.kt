/*
 * Shows exchange options from WalletWithDrawEntity values, each with a day count taken from
 * amount, a reading-time tag, and an approximate coin value found by multiplying amount by
 * subRatio. Tapping an item's content area passes that entity to onChanged. The adapter keeps no
 * selection state of its own.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemCoinExchangeBinding
import com.teltavik.pmbook.ui.newpage.entity.WalletWithDrawEntity
import com.teltavik.pmbook.ui.newpage.utils.finialDouble
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class CoinExchangeAdapter(context: Context,var subRatio: String,var onChanged:((entity:WalletWithDrawEntity) -> Unit)? = null) :
    RecyclerAdapter<WalletWithDrawEntity, ItemCoinExchangeBinding>(context), ItemTouchCallback.Callback {
    override fun getViewBinding(parent: ViewGroup): ItemCoinExchangeBinding {
        return ItemCoinExchangeBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: com.teltavik.pmbook.base.adapter.ItemViewHolder, binding: ItemCoinExchangeBinding) {
        binding.rflContent.setOnClickListener {
            // layoutPosition is read when the click happens, so the entity matches the row's
            // current place. onChanged is force-unwrapped, so a tap throws if no callback was
            // given.
            getItem(holder.layoutPosition)?.let {
                onChanged!!.invoke(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: com.teltavik.pmbook.base.adapter.ItemViewHolder,
        binding: ItemCoinExchangeBinding,
        item: WalletWithDrawEntity,
        payloads: MutableList<Any>
    ) {

        // A null or empty amount is shown as 0 after going through finialDouble. An amount that is
        // not a number throws here.
        binding.tvContent.text = "${finialDouble((if (TextUtils.isEmpty(item.amount)) "0" else item.amount!!).toDouble())}天"
        binding.rtvTag.text = "阅读${item.time}分钟"
        // For example, an amount of "30" with a subRatio of "10" passes 300.0 to finialDouble. An
        // empty amount shows the literal "0" without any formatting.
        binding.tvDesc.text = "约${
            if (!TextUtils.isEmpty(item.amount)) finialDouble(
                item.amount!!.toDouble() * subRatio.toDouble()
            ) else "0"
        }金币"
    }

}

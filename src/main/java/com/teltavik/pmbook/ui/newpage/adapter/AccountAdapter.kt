/*
 * Shows withdrawal accounts and keeps a single selection. A row tap clears isSelect on every item,
 * marks the tapped one, redraws the list and then calls onPick. Binding turns each item's isSelect
 * into the row's selected state. Type 1 rows are labelled Alipay with the real name; other rows
 * show the bank name and the real name.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemAccountManageListBinding
import com.teltavik.pmbook.ui.newpage.entity.AccountEntity
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

/** Withdrawal accounts (Alipay or bank card); a tap selects one and passes it to [onPick]. */
class AccountAdapter(val mContext: Context, var onPick: (AccountEntity) -> Unit) :
    BaseQuickAdapter<AccountEntity, AccountAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAccountManageListBinding = ItemAccountManageListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AccountEntity?) {
        /**
         * Null items bind nothing.
         */
        item ?: return
        holder.binding.apply {
            tvName.text = if (item.type == 1) "支付宝 ${item.realName ?: ""}" else "${item.bankName ?: ""} ${item.realName ?: ""}"
            tvAccount.text = item.accountNumber ?: ""
            rtvDefault.visibleOrGone(item.isDefault == 1)
            // The edit icon is always hidden in this list.
            ivEdit.gone()
            root.isSelected = item.isSelect == 1
            root.setOnClickListener {
                items.forEach { it.isSelect = 0 }
                item.isSelect = 1
                // A full redraw is needed because the previously selected row, possibly elsewhere
                // in the list, must also drop its selected state.
                notifyDataSetChanged()
                onPick(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

/*
 * Keeps one selected option in a filter row. The click listener set in init marks only the tapped
 * position as selected, redraws the row and passes that option to onSelect. Binding shows each
 * option's select flag as its title's selected state.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookDepScreenOtherBinding
import com.teltavik.pmbook.ui.newpage.entity.FlowContentEntity

/** One filter row of the category list: a tap selects that option alone and hands it on. */
class CategorySortSortAdapter(private val onSelect: (FlowContentEntity) -> Unit) :
    BaseQuickAdapter<FlowContentEntity, CategorySortSortAdapter.MyViewHolder>() {

    init {
        setOnItemClickListener { _, _, position ->
            items.forEachIndexed { i, option -> option.select = i == position }
            notifyDataSetChanged()
            onSelect(items[position])
        }
    }

    /**
     * Appends the options to the existing ones without resetting the selection.
     */
    fun addData(list: List<FlowContentEntity>) = addAll(list)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: FlowContentEntity?) {
        item ?: return
        holder.binding.tvTitle.text = item.content
        // The select flag drives the title's selected styling.
        holder.binding.tvTitle.isSelected = item.select
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookDepScreenOtherBinding =
            ItemBookDepScreenOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

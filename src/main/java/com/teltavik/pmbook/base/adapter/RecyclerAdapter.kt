package com.teltavik.pmbook.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of [ITEM]s, each row shown through a [VB] binding, optionally under header rows.
 *
 * Positions given to [getItem] index the items, not the adapter rows: with headers, a row's item
 * is at layoutPosition minus the header count.
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val headers = arrayListOf<(parent: ViewGroup) -> ViewBinding>()

    private val itemList = arrayListOf<ITEM>()

    val items: List<ITEM> get() = itemList

    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    fun isEmpty(): Boolean = itemList.isEmpty()

    /** Replaces the items with a copy of [items]; null empties the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<ITEM>) {
        if (newItems.isEmpty()) return
        val start = headers.size + itemList.size
        itemList.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun removeItem(position: Int) {
        if (position !in itemList.indices) return
        itemList.removeAt(position)
        notifyItemRemoved(position + headers.size)
    }

    /** Adds a row above the items; [header] makes its binding when the row is first shown. */
    fun addHeaderView(header: (parent: ViewGroup) -> ViewBinding) {
        headers.add(header)
        notifyItemInserted(headers.size - 1)
    }

    override fun getItemCount(): Int = headers.size + itemList.size

    override fun getItemViewType(position: Int): Int =
        if (position < headers.size) TYPE_HEADER + position else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (viewType >= TYPE_HEADER) {
            return ItemViewHolder(headers[viewType - TYPE_HEADER](parent))
        }
        val binding = getViewBinding(parent)
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position < headers.size) return
        getItem(position - headers.size)?.let {
            convert(holder, holder.binding as VB, it, payloads)
        }
    }

    abstract fun getViewBinding(parent: ViewGroup): VB

    /** Shows [item] in [binding]; [payloads] are those given to notifyItemChanged, if any. */
    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    /** Sets the row's listeners once, when its holder is created; read the item at click time. */
    abstract fun registerListener(holder: ItemViewHolder, binding: VB)

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 100_000
    }

}

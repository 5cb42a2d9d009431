/*
 * Three adapters over AssetsEntity tiers draw one histogram. The left adapter labels each tier's
 * rate, the center adapter sizes a bar for each tier, and the bottom adapter labels each tier's
 * customer range. When all three are given the same list, row i of each adapter refers to the same
 * tier.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemAssetsHistogramBottomBinding
import com.teltavik.pmbook.databinding.ItemAssetsHistogramCenterBinding
import com.teltavik.pmbook.databinding.ItemAssetsHistogramLeftBinding
import com.teltavik.pmbook.ui.newpage.entity.AssetsEntity
import com.teltavik.pmbook.ui.newpage.utils.finialDouble

/** The rate axis of the assets histogram: one labelled line per rate tier. */
class AssetsHistogramLeftAdapter(val mContext: Context) :
    BaseQuickAdapter<AssetsEntity, AssetsHistogramLeftAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAssetsHistogramLeftBinding = ItemAssetsHistogramLeftBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AssetsEntity?) {
        /**
         * A null item leaves the label blank.
         */
        holder.binding.tvNum.text = item?.rate?.finialDouble() ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

/** The bars of the assets histogram: each tier's rate as a height against the highest rate. */
class AssetsHistogramCenterAdapter(val mContext: Context) :
    BaseQuickAdapter<AssetsEntity, AssetsHistogramCenterAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAssetsHistogramCenterBinding = ItemAssetsHistogramCenterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AssetsEntity?) {
        /**
         * The highest rate is recomputed over all items on each bind, so every bar is scaled
         * against the same maximum.
         */
        val max = items.maxOfOrNull { it.rate } ?: 0.0
        /**
         * Bar height is a fraction of the row's layout height, so the result depends on that
         * height being a fixed pixel size.
         */
        val full = holder.binding.root.layoutParams.height
        holder.binding.viewBar.layoutParams = holder.binding.viewBar.layoutParams.apply {
            // Example: a row height of 300 with rates 2, 4 and 8 gives bars of 75, 150 and 300. A
            // maximum of zero, or a null item, gives a height of 0.
            height = if (max > 0 && item != null) (full * item.rate / max).toInt() else 0
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

/** The user-count axis of the assets histogram: the range of users each tier covers. */
class AssetsHistogramBottomAdapter(val mContext: Context) :
    BaseQuickAdapter<AssetsEntity, AssetsHistogramBottomAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAssetsHistogramBottomBinding = ItemAssetsHistogramBottomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AssetsEntity?) {
        /**
         * Shown as min-max, for example 1-100; a null item leaves the label blank.
         */
        holder.binding.tvNum.text = item?.let { "${it.minCustNum}-${it.maxCustNum}" } ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)
}

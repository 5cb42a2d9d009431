/*
 * Binds network shelf entries into the grid cell, with selection markers that appear in manager
 * mode. onCreateViewHolder attaches the marker and long-press listeners once per holder and reads
 * the position at tap time. onBindViewHolder redraws the marker, title, status badge and cover.
 * This adapter never changes isSelect; the marker state comes only from the items.
 */
package com.teltavik.pmbook.ui.newpage.adapter.minedata

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookshelfGridBinding
import com.teltavik.pmbook.ui.newpage.entity.minedata.ShelfChildDataEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

/**
 * The network bookshelf as a grid. In [manager] mode each cell shows its selection marker, and a
 * tap on the marker calls [onSelect]; a long press calls [onLongClick]. Both get the position.
 */
class ShelfDataAdapter2(
    var mContext: Context,
    private val onSelect: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : BaseQuickAdapter<ShelfChildDataEntity, ShelfDataAdapter2.MyViewHolder>() {

    /**
     * Switching the mode rebinds all rows, so every marker shows or hides at once.
     */
    var manager: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent).also { holder ->
            holder.binding.rtvSel.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
            holder.itemView.setOnLongClickListener {
                onLongClick(holder.bindingAdapterPosition)
                // Returning true consumes the long press.
                true
            }
        }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ShelfChildDataEntity?) {
        item ?: return
        holder.binding.run {
            tvAdd.gone()
            // Marker visibility follows manager, and the marker's selected state follows isSelect.
            rtvSel.visible(manager)
            rtvSel.isSelected = item.isSelect
            tvName.text = item.bookTitle
            tvSubName.text = item.sectionTitle ?: ""
            tvCoverTitle.text = item.bookTitle
            // 0 shows "连载", 1 shows "完结", and any other value, such as 2, shows "停更".
            rtvStatus.text = when (item.bookState) {
                0 -> "连载"
                1 -> "完结"
                else -> "停更"
            }
            // Only ongoing books give the badge its selected style.
            rtvStatus.isSelected = item.bookState == 0
            ivCover.loadNormalImage(mContext, item.bookCover ?: "")
        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookshelfGridBinding =
            ItemBookshelfGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

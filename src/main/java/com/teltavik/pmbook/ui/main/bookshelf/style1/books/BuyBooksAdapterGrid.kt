/*
 * Binds BuyBooksEntity items into grid cells, showing the title, a status badge, the cover and the
 * section title. The base adapter supplies the item for each position. Each holder inflates its
 * own grid layout from the parent, and a tap reports the book id as a string to the CallBack.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.teltavik.pmbook.databinding.ItemBookshelfGridBinding
import com.teltavik.pmbook.ui.newpage.entity.BuyBooksEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class BuyBooksAdapterGrid(
    var mContext: Context,
    val itemClick: CallBack
    ) : BaseBuyBooksAdapter<BuyBooksAdapterGrid.MyViewHolder>() {
    /**
     * The default binding inflates with attachToRoot false, because RecyclerView attaches the item
     * view itself.
     */
    class MyViewHolder (
        parent: ViewGroup, val binding: ItemBookshelfGridBinding =
            ItemBookshelfGridBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BuyBooksEntity?) {
        // A null item returns before binding, so the cell keeps whatever a previous bind left in
        // it.
        if (item == null) return
        holder.binding.run {
            tvName.text = item.bookTitle
            // State 0 shows 连载, 1 shows 完结, and any other value, such as 2 or -1, shows 停更.
            rtvStatus.text = if (item.bookState == 0) {
                "连载"
            } else if (item.bookState == 1) {
                "完结"
            } else {
                "停更"
            }
            // Only state 0 selects the badge, so a cell recycled from a serialising book loses the
            // selection when it is bound to state 1.
            rtvStatus.isSelected = item.bookState == 0
            ivCover.loadNormalImage(mContext, item.bookCover)
            // A null section title is written as empty text so the recycled cell does not show the
            // old title.
            tvSubName.text = item.sectionTitle ?: ""
            root.setOnClickListener {
                itemClick.buyBooksItemClick(item.bookId.toString())
            }
        }
    }
}

/*
 * Binds BuyBooksEntity items into list rows, showing the title, a status badge, the cover and the
 * section title in tvRead. The base adapter supplies the item for each position. Each holder
 * inflates its own list layout from the parent, and a tap reports the book id as a string to the
 * CallBack.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.teltavik.pmbook.databinding.ItemBookshelfListBinding
import com.teltavik.pmbook.ui.newpage.entity.BuyBooksEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class BuyBooksAdapterList(
    var mContext: Context,
    val itemClick: CallBack
    ) : BaseBuyBooksAdapter<BuyBooksAdapterList.MyViewHolder>() {
    /**
     * The default binding inflates with attachToRoot false, because RecyclerView attaches the row
     * view itself.
     */
    class MyViewHolder (
        parent: ViewGroup, val binding: ItemBookshelfListBinding =
            ItemBookshelfListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BuyBooksEntity?) {
        // A null item returns before binding, so the row keeps the values from its last bind.
        if (item == null) return
        holder.binding.run {
            tvName.text = item.bookTitle
            // State 0 shows 连载, 1 shows 完结, and every other value shows 停更.
            rtvStatus.text = if (item.bookState == 0) {
                "连载"
            } else if (item.bookState == 1) {
                "完结"
            } else {
                "停更"
            }
            // The badge is selected only for state 0, and it is reset on every bind.
            rtvStatus.isSelected = item.bookState == 0
            ivCover.loadNormalImage(mContext, item.bookCover)
            // A null section title becomes empty text, which clears the text left in a reused row.
            tvRead.text = item.sectionTitle ?: ""
            root.setOnClickListener {
                itemClick.buyBooksItemClick(item.bookId.toString())
            }
        }
    }
}

/*
 * Binds bookshelf entries to grid cells and sends taps back through the CallBack. convert draws
 * either the "add" placeholder (add drawable, add label, blank texts) or a book cell. For a book
 * cell, local entries take their text from the nested book and other entries from the entity's own
 * fields. registerListener sets handlers once per holder, and each handler looks up the item by
 * layoutPosition at tap time. Taps go to onClick and long presses to onLongClick; both send the
 * book URL for local entries or the remote id otherwise.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.databinding.ItemBookshelfGridBinding
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

class BooksAdapterGrid(
    var mContext: Context,
    private val callBack: CallBack
) :
    BaseBooksAdapter<ItemBookshelfGridBinding>(mContext) {

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfGridBinding {
        return ItemBookshelfGridBinding.inflate(inflater, parent, false)
    }

    /**
     * Both branches set every view the other branch changes, so a recycled holder does not keep
     * the look of its previous entry.
     */
    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding,
        item: BookShelfEntity,
        payloads: MutableList<Any>
    ) {
        with(binding) {
            if (item.isAdd) {
                ivCover.setImageResource(R.drawable.shape_book_shelf_add)
                tvAdd.visible()
                rtvSel.gone()
                llDefaultCover.gone()
                rtvStatus.gone()
                tvName.text = ""
                tvSubName.text = ""
            } else {
                // The default cover is set before any load. Local entries get no image load, so
                // this default stays as their cover.
                ivCover.setImageResource(R.drawable.image_cover_default)
                tvAdd.gone()
                llDefaultCover.visible()
                rtvStatus.visible()
                // The selection marker shows only while isManage() is true. Its selected state
                // mirrors the entity's isSel.
                rtvSel.visible(isManage())
                rtvSel.isSelected = item.isSel
                tvName.text =
                    if (item.isLocal) item.book!!.name else item.bookTitle
                tvSubName.text =
                    if (item.isLocal) item.book!!.durChapterTitle else item.sectionTitle
                // States 0 and 1 each have their own label. Any other value, including negative
                // ones, gets the third label.
                rtvStatus.text = when (item.bookState) {
                    0 -> {
                        "连载"
                    }

                    1 -> {
                        "完结"
                    }

                    else -> {
                        "停更"
                    }
                }
                // The status badge is highlighted only for state 0.
                rtvStatus.isSelected = item.bookState == 0
                tvCoverTitle.text =
                    if (item.isLocal) item.book!!.name else item.bookTitle
                tvCoverAuthor.text =
                    if (item.isLocal) item.book!!.author else item.author
                if (!item.isLocal) {
                    // A null bookCover is passed on as an empty string.
                    ivCover.loadNormalImage(mContext, item.bookCover ?: "")
                }
            }

        }
    }

    override fun registerListener(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding
    ) {
        binding.cvContent.setOnClickListener {
            // The item is read at tap time, not at bind time. If getItem returns null, the tap
            // does nothing.
            getItem(holder.layoutPosition)?.let { currentItem ->
                onClick(currentItem, holder)
            }
        }
        // The selection marker, cvContent and the whole item view all call the same onClick.
        binding.rtvSel.setOnClickListener {
            getItem(holder.layoutPosition)?.let { currentItem ->
                onClick(currentItem, holder)
            }
        }
        holder.itemView.apply {
            setOnClickListener {
                getItem(holder.layoutPosition)?.let { currentItem ->
                    onClick(currentItem, holder)
                }
            }

            setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { currentItem ->
                    onLongClick(currentItem, holder)
                }
                // Returning true consumes the long press, even when no item was found.
                true
            }
        }

    }

    private fun onLongClick(entity: BookShelfEntity, holder: ItemViewHolder) {
        if (entity.isLocal) {
            // For local entries, the nested book's bookUrl is the key. The !! throws if a local
            // entry has no book.
            callBack.openBookInfo(entity.book!!.bookUrl, holder.layoutPosition)
        } else {
            // A null remote id is sent to the callback as an empty string.
            callBack.openBookInfo(entity.bookId ?: "", holder.layoutPosition)
        }
    }

    private fun onClick(entity: BookShelfEntity, holder: ItemViewHolder) {
        if (entity.isLocal) {
            callBack.openLocal(entity.book!!.bookUrl, holder.layoutPosition)
        } else {
            callBack.open(entity.bookId ?: "", holder.layoutPosition)
        }
    }
}

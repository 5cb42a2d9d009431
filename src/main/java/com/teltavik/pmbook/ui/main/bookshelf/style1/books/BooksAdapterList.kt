/*
 * Binds bookshelf entries to list rows, using the same CallBack routing as the grid adapter. Here,
 * though, the add placeholder row hides its cover and ignores every tap. Book rows take text from
 * the nested book when local and from the entity otherwise, and each book row's cover goes through
 * loadNormalImage. registerListener looks up the item by layoutPosition at tap time. Clicks go
 * through onClick, while long presses call openBookInfo directly in the listener.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.databinding.ItemBookshelfListBinding
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.visible

class BooksAdapterList(var mContext: Context, val callBack: CallBack) :
    BaseBooksAdapter<ItemBookshelfListBinding>(mContext) {

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfListBinding {
        return ItemBookshelfListBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding,
        item: BookShelfEntity,
        payloads: MutableList<Any>
    ) {
        with(binding) {
            // The placeholder row only hides views and blanks texts; it sets no add drawable or
            // label.
            if (item.isAdd) {
                rtvSel.gone()
                ivCover.gone()
                rtvStatus.gone()
                llDefaultCover.gone()
                tvName.text = ""
                tvRead.text = ""

            } else {
                // The selection marker shows only while isManage() is true, and its selected state
                // follows isSel.
                rtvSel.visible(isManage())
                rtvSel.isSelected = item.isSel
                ivCover.visible()
                rtvStatus.visible()
                llDefaultCover.visible()
                tvRead.text = if (item.isLocal) item.book!!.durChapterTitle else item.sectionTitle
                // States 0 and 1 each have their own label, and any other value gets the third.
                // The badge is highlighted only for 0.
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
                rtvStatus.isSelected = item.bookState == 0
                tvName.text = if (item.isLocal) item.book!!.name else item.bookTitle
                tvCoverTitle.text =
                    if (item.isLocal) item.book!!.name else item.bookTitle
                tvCoverAuthor.text =
                    if (item.isLocal) item.book!!.author else item.author
                // Remote rows load bookCover, with null becoming an empty string. Local rows still
                // call loadNormalImage with an empty path, so every book row makes a load request.
                if (!item.isLocal) {
                    ivCover.loadNormalImage(mContext, item.bookCover ?: "")
                } else {
                    ivCover.loadNormalImage(mContext, "")
                }

            }

        }

    }

    override fun registerListener(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding
    ) {

        // The marker and the row share one click path, and add rows return before reaching
        // onClick.
        binding.rtvSel.setOnClickListener {
            getItem(holder.layoutPosition)?.let { currentItem ->
                if (currentItem.isAdd) return@setOnClickListener
                onClick(currentItem, holder)
            }
        }
        holder.itemView.apply {
            setOnClickListener {
                getItem(holder.layoutPosition)?.let { currentItem ->
                    if (currentItem.isAdd) return@setOnClickListener
                    onClick(currentItem, holder)
                }
            }

            // Add rows still return true, so the long press is consumed without a callback.
            setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { currentItem ->
                    if (currentItem.isAdd) return@setOnLongClickListener true
                    if (currentItem.isLocal) {
                        // The !! throws if a local entry has no nested book.
                        callBack.openBookInfo(currentItem.book!!.bookUrl, holder.layoutPosition)
                    } else {
                        callBack.openBookInfo(currentItem.bookId ?: "", holder.layoutPosition)
                    }

                }
                true
            }
        }

    }

    private fun onClick(entity: BookShelfEntity, holder: ItemViewHolder) {
        // This repeats the listeners' add-row guard.
        if (entity.isAdd) return
        // An entry with no nested book opens by bookId whatever its isLocal flag, so the !! below
        // is reached only when book is present. For example, isLocal true with book null leads to
        // open(bookId ?: "", position).
        if (entity.book == null) {
            callBack.open(entity.bookId ?: "", holder.layoutPosition)
        } else {
            if (entity.isLocal) {
                callBack.openLocal(entity.book!!.bookUrl, holder.layoutPosition)
            } else {
                callBack.open(entity.bookId ?: "", holder.layoutPosition)
            }
        }


    }


}

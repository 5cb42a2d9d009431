/*
 * Lists reading history entries either as books (historyType 0) or as videos (historyType 1),
 * showing only the widgets of that mode and filling them from ReadHistoryEntity.List. Every tap is
 * passed to onChanged with the entry, an action code, the holder's layout position and the mode,
 * and the caller decides what each code does. Both widget visibility and click wiring depend on
 * historyType at the time a row is created, so setHistoryType has to be called before rows are
 * inflated. editItem switches a selection mode that shows the rtvSel marker and changes the code
 * that video taps report.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemMineReadHistoryBinding
import com.teltavik.pmbook.ui.newpage.entity.ReadHistoryEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class ReadHistoryAdapter(context: Context, var onChanged: ((it: ReadHistoryEntity.List, type: Int, pos: Int, historyType: Int) -> Unit)? = null) :
    RecyclerAdapter<ReadHistoryEntity.List, ItemMineReadHistoryBinding>(context), ItemTouchCallback.Callback {

    /**
     * 0 selects the book widgets and codes, 1 the video ones.
     */
    private var historyType = 0

    fun setHistoryType(type: Int) {
        historyType = type
    }

    /**
     * Edit mode flag. When true, every row shows rtvSel, and video taps report code 5 instead of
     * 4.
     */
    private var showSelectD: Boolean = false

    fun editItem(edit: Boolean) {
        showSelectD = edit
        // Rebinds all rows so the marker appears or hides at once.
        notifyDataSetChanged()
    }

    override fun getViewBinding(parent: ViewGroup): ItemMineReadHistoryBinding =
        ItemMineReadHistoryBinding.inflate(inflater, parent, false).also {
            // Visibility is set once per inflated view, so a later setHistoryType does not change
            // rows that already exist.
            selectAdapterType(historyType, it)
        }

    private fun selectAdapterType(type: Int, binding: ItemMineReadHistoryBinding) {
        binding.videoRtvAdd.visibleOrGone(type == 1)
        binding.videoIndex.visibleOrGone(type == 1)
        binding.videoItemIcon.visibleOrGone(type == 1)
        binding.rtvAdd.visibleOrGone(type == 0)
        binding.tvChapter.visibleOrGone(type == 0)
        binding.tvReadTime.visibleOrGone(type == 0)
    }

    /**
     * Codes are 2 for rtvDelete in both modes. In book mode, rtvAdd sends 1, and root, swParent or
     * clParent send 0. In video mode, videoRtvAdd sends 3, and root or clParent send 4, or 5 in
     * edit mode.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemMineReadHistoryBinding) {
        binding.rtvDelete.setOnClickListener {
            // layoutPosition is read at click time, so the reported index follows moves made after
            // binding. When getItem yields null, no callback is made.
            getItem(holder.layoutPosition)?.let {
                onChanged!!.invoke(it, 2, holder.layoutPosition, historyType)
            }
        }
        if (historyType == 0) {
            binding.rtvAdd.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, 1, holder.layoutPosition, historyType)
                }
            }

            binding.root.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, 0, holder.layoutPosition, historyType)
                }
            }
            binding.swParent.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, 0, holder.layoutPosition, historyType)
                }
            }
            binding.clParent.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, 0, holder.layoutPosition, historyType)
                }
            }
        } else {
            binding.videoRtvAdd.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, 3, holder.layoutPosition, historyType)
                }
            }
            binding.root.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    // showSelectD is checked on each tap, so calling editItem changes the code
                    // without rewiring the listeners.
                    onChanged!!.invoke(it, if (showSelectD) 5 else 4, holder.layoutPosition, historyType)
                }
            }
            binding.clParent.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    onChanged!!.invoke(it, if (showSelectD) 5 else 4, holder.layoutPosition, historyType)
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: ItemViewHolder,
        binding: ItemMineReadHistoryBinding,
        item: ReadHistoryEntity.List,
        payloads: MutableList<Any>
    ) {
        // Title and cover are first filled from the book fields and then set again in the mode
        // branch below. In video mode, the video title and cover replace them.
        binding.ivBookCover.loadNormalImage(context, item.bookCover ?: "")
        binding.tvBookName.text = item.bookTitle
        binding.tvCoverTitle.text = item.bookTitle
        binding.tvCoverAuthor.text = item.author ?: ""
        binding.rtvSel.visibleOrGone(showSelectD)
        binding.rtvSel.isSelected = item.isSelect
        if (historyType == 0) {
            binding.tvBookName.text = item.bookTitle
            binding.ivBookCover.loadNormalImage(context, item.bookCover ?: "")
            // Only shelfStatus 1 gives the 打开 label; any other value, including null, gives 加入书架.
            // The video button below follows the same rule.
            binding.rtvAdd.text = if (item.shelfStatus == 1) "打开" else "加入书架"
            binding.tvChapter.text = item.sectionTitle
            binding.tvReadTime.text = item.readTime
        } else {
            binding.tvBookName.text = item.videoTitle
            binding.ivBookCover.loadNormalImage(context, item.videoCover ?: "")
            binding.videoRtvAdd.text = if (item.shelfStatus == 1) "已追看" else "追看"
            binding.videoRtvAdd.isSelected = item.shelfStatus == 1
            // For episodes 3 and totalEpisodes 20 this shows 3集/20集.
            binding.videoIndex.text = "${item.episodes}集/${item.totalEpisodes}集"
        }
    }


}

/*
 * Binds book entries into rows that show a cover with overlaid title and author, plus a title, a
 * description and two flag tags. On every bind the cover card is sized to a quarter of the screen
 * width less 86dp, at a 72:96 width-to-height ratio. The image itself is loaded through the
 * loadNormalImage helper.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookCityTopBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.utils.visible

class BookCityTopAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, BookCityTopAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: BookInfoEntity?
    ) {
        // item!! throws for a null entry, and a null cover URL is replaced by an empty string
        // before loading.
        holder.binding.ivCover.loadNormalImage(mContext, item!!.bookCover?: "")
        val param = holder.binding.cvImg.layoutParams as ConstraintLayout.LayoutParams
        // Example: on a 1080px screen at density 3, 86dp is 258px, so (1080 - 258) / 4 = 205 after
        // integer division. The height is 205 * 96 / 72 = 273.33, truncated to 273.
        var width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86.toFloat()))/4
        var coHeight = 96.0
        var coWidth = 72.0
        param.width = width.toInt()
        param.height = (width * coHeight/ coWidth).toInt()
        holder.binding.tvCoverTitle.text = item.bookTitle
        holder.binding.tvCoverAuthor.text = item.authorName
        // Assigning the changed params back to the view makes it request a new layout at the new
        // size.
        holder.binding.cvImg.layoutParams = param
        holder.binding.tvTitle.text = item.bookTitle
        holder.binding.tvDesc.text = item.bookDesc
        holder.binding.rtvVipTag.visible(item.chargeType == 1)
        holder.binding.rtvIsSolicitMatchTag.visibleOrGone(item.isSolicitMatch == 1)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookCityTopAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityTopBinding = ItemBookCityTopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

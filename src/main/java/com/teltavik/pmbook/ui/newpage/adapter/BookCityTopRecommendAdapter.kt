/*
 * Binds book entries with the same sizing and text logic as the other top-list adapter, but
 * against its own row binding. The cover is loaded via loadNormalImage, and the cover card is
 * sized to a quarter of the screen width less 86dp at a 72:96 ratio. The overlay and body text
 * come from the entry, and two tags are toggled from integer flags.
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
import com.teltavik.pmbook.databinding.ItemBookCityTopRecommendBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.utils.visible

class BookCityTopRecommendAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, BookCityTopRecommendAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: BookInfoEntity?
    ) {
        // item!! throws for a null entry, and a missing cover URL becomes an empty string for the
        // loader.
        holder.binding.ivCover.loadNormalImage(mContext, item!!.bookCover?: "")
        holder.binding.tvCoverTitle.text = item.bookTitle
        holder.binding.tvCoverAuthor.text = item.authorName
        val param = holder.binding.cvImg.layoutParams as ConstraintLayout.LayoutParams
        // Integer division truncates: on a 1080px, density-3 screen, (1080 - 258) / 4 = 205. Then
        // 205 * 96.0 / 72.0 = 273.33 gives a height of 273.
        var width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86.toFloat()))/4
        var coHeight = 96.0
        var coWidth = 72.0
        param.width = width.toInt()
        param.height = (width * coHeight/ coWidth).toInt()
        holder.binding.cvImg.layoutParams = param
        holder.binding.tvTitle.text = item.bookTitle
        holder.binding.tvDesc.text = item.bookDesc
        // Only a flag value of exactly 1 switches a tag on. Any other value, including 0, is
        // passed as false to visible or visibleOrGone.
        holder.binding.rtvVipTag.visible(item.chargeType == 1)
        holder.binding.rtvIsSolicitMatchTag.visibleOrGone(item.isSolicitMatch == 1)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BookCityTopRecommendAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityTopRecommendBinding = ItemBookCityTopRecommendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

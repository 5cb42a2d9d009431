/*
 * Binds book entries into two-column cards whose cover Glide loads asynchronously as a bitmap.
 * Each card is half the screen width less 24dp. Its height follows the loaded bitmap's aspect
 * ratio, or a fixed 600:800 shape when loading fails. The fallback cover container is given
 * matching dimensions so both layers overlap. The title, description and cover overlay text are
 * set right after the load starts, without waiting for it to finish.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookCityAllBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity

class BookCityListAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, BookCityListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: BookInfoEntity?
    ) {
        // item!! throws when the adapter holds a null entry. A custom target is used instead of
        // loading straight into the ImageView so the code can read the bitmap's dimensions before
        // showing it.
        Glide.with(mContext).asBitmap().load(item!!.bookCover).into(object : CustomViewTarget<ImageView, Bitmap>(holder.binding.ivImage) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                var layoutParams = holder.binding.llDefaultCover.layoutParams as FrameLayout.LayoutParams
                // Example: on a 1080px screen at density 3, 24dp is 72px, so (1080 - 72) / 2 = 504
                // after integer division. The height then becomes 504 * 800 / 600 = 672.
                var width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24.toFloat()))/2
                var coHeight = 800
                var coWidth = 600
                layoutParams.width = width.toInt()
                layoutParams.height = (width * coHeight * 1.0/ coWidth * 1.0).toInt()
                holder.binding.llDefaultCover.layoutParams = layoutParams
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The height scales the column width by the bitmap's own ratio: a 300 by 450
                // bitmap in a 504px column gives 504 * 450 / 300 = 756.
                var coHeight = resource.height
                var coWidth = resource.width
                var layoutParams = holder.binding.ivImage.layoutParams as FrameLayout.LayoutParams
                var width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24.toFloat()))/2
                layoutParams.width = width.toInt()
                layoutParams.height = (width * coHeight * 1.0/ coWidth * 1.0).toInt()
                holder.binding.ivImage.layoutParams = layoutParams
                // The fallback container gets the same size as the image so the two layers line up
                // in the FrameLayout.
                var layoutParams1 = holder.binding.llDefaultCover.layoutParams as FrameLayout.LayoutParams
                layoutParams1.width = width.toInt()
                layoutParams1.height = (width * coHeight * 1.0/ coWidth * 1.0).toInt()
                holder.binding.llDefaultCover.layoutParams = layoutParams1

                holder.binding.ivImage.setImageBitmap(resource)
            }


        })


        holder.binding.tvTitle.text = item.bookTitle
        holder.binding.tvContent.text = item.bookDesc
        holder.binding.tvCoverTitle.text = item.bookTitle
        holder.binding.tvCoverAuthor.text = item.authorName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityAllBinding = ItemBookCityAllBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

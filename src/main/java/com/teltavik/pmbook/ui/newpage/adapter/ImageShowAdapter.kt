/*
 * Displays a list of image address strings and loads each one into its ImageView. A tap on an
 * image passes the string, its row position and that ImageView to onChanged.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemShowImgBinding
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class ImageShowAdapter(
        var mContext: Context,
        var onChanged: ((data:String,pos:Int, view: ImageView) -> Unit)? = null
) : RecyclerAdapter<String, ItemShowImgBinding>(mContext), ItemTouchCallback.Callback {
    override fun getViewBinding(parent: ViewGroup): ItemShowImgBinding {
        return ItemShowImgBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemShowImgBinding) {
        binding.ivImage.setOnClickListener {
            // The row position is used as the item index with no offset, and the same position is
            // handed to onChanged.
            val item = getItem(holder.layoutPosition)
            onChanged!!(item!!,holder.layoutPosition,binding.ivImage)
        }
    }

    override fun convert(
            holder: ItemViewHolder, binding: ItemShowImgBinding, item: String, payloads: MutableList<Any>
    ) {
            // Each string is passed unchanged to loadNormalImage as the image source.
            loadNormalImage(binding.ivImage,mContext,item)
    }

}

/*
 * Binds image-selection slots, where each entry is a network image, a picked local media file or
 * an empty slot. Binding uses the entry's type and localMedia to choose which of the delete and
 * add icons is visible. MyViewHolder inflates its own ItemImgBinding when it is created.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemImgBinding
import com.teltavik.pmbook.ui.newpage.entity.ImageSelEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

class ImageSelAdapter(
        var mContext: Context,
        var onChanged: ((data:ImageSelEntity, type: Int,pos:Int) -> Unit)? = null
) : BaseQuickAdapter<ImageSelEntity, ImageSelAdapter.MyViewHolder>(){
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ImageSelEntity?) {
            val binding = holder.binding
            // Network entries load from path. Any other type loads from localMedia's path when it
            // is present, and otherwise shows the add icon.
            if (item!!.type == ImageSelEntity.KEY_NET){
                binding.ivDelete.visible()
                binding.ivAdd.gone()
                loadNormalImage(binding.ivImg,mContext,item!!.path)
            }else{
                if (item!!.localMedia !=null){
                    binding.ivDelete.visible()
                    binding.ivAdd.gone()
                    loadNormalImage(binding.ivImg,mContext,item!!.localMedia!!.path)
                }else{
                    binding.ivDelete.gone()
                    binding.ivAdd.visible()
                    // Resource 0 clears the picture left over from a recycled row, so an empty
                    // slot does not show a previous image.
                    binding.ivImg.setImageResource(0)
                }
            }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The default binding inflates from the parent's context without attaching, which leaves
     * attachment to RecyclerView.
     */
    class MyViewHolder(
            parent: ViewGroup,
            val binding: ItemImgBinding = ItemImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
